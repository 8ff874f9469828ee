/*
 * One element of the list that getQuestionSubejects returns: a numeric id and its subject name.
 */
package com.valrira.astutor.bean;

/**
 * A subject of the question bank.
 */
public class MyQuestionSubjectData {
    private int id;
    private String subject;

    public int getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }
}

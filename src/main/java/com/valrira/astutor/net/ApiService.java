/*
 * Declares the backend calls for Retrofit. The paths have no leading slash, so they resolve
 * against Retrofit's base before ApiClient re-bases them. Every call returns the BaseResponse
 * envelope, with data typed per call, and is usually consumed through HttpCallback.
 */
package com.valrira.astutor.net;

import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.ChapterData;
import com.valrira.astutor.bean.CsrfTokenBean;
import com.valrira.astutor.bean.LoginResponseBean;
import com.valrira.astutor.bean.MyChapterBean;
import com.valrira.astutor.bean.MyQuestionSubjectData;
import com.valrira.astutor.bean.PersonalBean;
import com.valrira.astutor.bean.SubjectData;
import com.valrira.astutor.bean.VideoDetailBean;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The backend's calls, relative to ApiConfig.baseUrl. Every answer is {code, msg, data, csrf_token}.
 */
public interface ApiService {

    /**
     * Password login. A non-null access_token, openid and type bind that third-party account to
     * the phone's account.
     */
    @FormUrlEncoded
    @POST("member/login")
    Call<BaseResponse<LoginResponseBean>> postUserNameLogin(@Field("client") String client, @Field("login_type") String loginType,
                                                           @Field("username") String username, @Field("password") String password,
                                                           @Field("access_token") String accessToken, @Field("openid") String openId,
                                                           @Field("type") String type);

    /**
     * Captcha login; the first one of a number registers it.
     */
    @FormUrlEncoded
    @POST("member/register")
    Call<BaseResponse<LoginResponseBean>> postReg(@Field("phone") String phone, @Field("code") String code,
                                                 @Field("invite_code") String inviteCode, @Field("channel") String channel,
                                                 @Field("version") int version);

    /**
     * The data object is empty; the new CSRF value comes from the envelope's csrf_token.
     */
    @GET("csrf")
    Call<BaseResponse<CsrfTokenBean>> getCsrfToken();

    /**
     * Returns a raw BaseResponse, so data stays untyped and callers can use only code and msg.
     */
    @FormUrlEncoded
    @POST("sms/captcha")
    Call<BaseResponse> postSMSCode(@Field("phone") String phone);

    /**
     * version is a String here but an int in getMyChapter and postReg; either way it goes out as
     * query text.
     */
    @GET("course/videos")
    Call<BaseResponse<VideoDetailBean>> getVideoDeatailData(@Query("cid") String cid, @Query("class_id") String classId,
                                                            @Query("version") String version);

    /**
     * version, module and client go out as query parameters, and the courses come back in
     * MyChapterBean.course.
     */
    @GET("member/courses")
    Call<BaseResponse<MyChapterBean>> getMyChapter(@Query("version") int version, @Query("module") int module,
                                                   @Query("client") String client);

    /**
     * data is a JSON array here, mapped to a List of subjects.
     */
    @GET("question/subjects")
    Call<BaseResponse<List<MyQuestionSubjectData>>> getQuestionSubejects();

    /**
     * Sends no parameters beyond the token and CSRF headers that ApiClient adds.
     */
    @GET("member/personal")
    Call<BaseResponse<PersonalBean>> getPersonal();

    /**
     * All six filters are sent on every call, because int parameters cannot be null and omitted.
     */
    @GET("course/list")
    Call<BaseResponse<ChapterData>> getChapterData(@Query("subject") int subject, @Query("grade") int grade,
                                                   @Query("module") int module, @Query("edition") int edition,
                                                   @Query("order") int order, @Query("client") String client);

    /**
     * Takes one subject id and returns that subject's modules and free courses.
     */
    @GET("subject/modules")
    Call<BaseResponse<SubjectData>> getSubjectData(@Query("subject") int subject);
}

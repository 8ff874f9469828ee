package event;

/**
 * Posted when the user's courses change; MyCourseFragment reloads on it.
 */
public class CourseUpdateEvent {
}

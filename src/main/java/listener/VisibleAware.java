/*
 * The callback a host uses to tell a tab it was shown or hidden.
 */
package listener;

/**
 * A tab told by its host when it becomes visible or hidden.
 */
public interface VisibleAware {
    void onVisibilityChanged(boolean visible);
}

/*
 * Lets other code mark a screen to reload when it is next shown.
 */
package listener;

/**
 * A screen that reloads its data the next time it is shown after the flag is set.
 */
public interface ReloadListener {
    void setReloadFlag(boolean needReload);
}

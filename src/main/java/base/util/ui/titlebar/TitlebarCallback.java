/*
 * Declares one argument-free callback, onTitlebarUpdate, for implementers to receive.
 */
package base.util.ui.titlebar;

public interface TitlebarCallback {
    void onTitlebarUpdate();
}

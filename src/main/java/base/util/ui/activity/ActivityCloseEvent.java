package base.util.ui.activity;

/**
 * Posted on the greenrobot EventBus to close every open titled activity.
 */
public class ActivityCloseEvent {
}

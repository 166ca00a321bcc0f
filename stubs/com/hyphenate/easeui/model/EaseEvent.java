// Stand-in for the IM UI kit's event (com.hyphenate.easeui.model.EaseEvent), which the app posts
// and observes on its event bus.
package com.hyphenate.easeui.model;

public class EaseEvent {
    public enum TYPE { MESSAGE }

    public final String event;
    public final TYPE type;

    public EaseEvent(String event, TYPE type) {
        this.event = event;
        this.type = type;
    }

    public boolean isMessageChange() {
        return type == TYPE.MESSAGE;
    }
}

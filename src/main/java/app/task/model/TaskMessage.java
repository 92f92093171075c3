/*
 * Base of the task messages, whose toMessage wraps one in an Android Message with what set to its
 * type.
 */
package app.task.model;

import android.os.Message;

import java.io.Serializable;

public class TaskMessage implements Serializable {

    public int type;

    public String key;

    public final Message toMessage() {
        Message msg = new Message();
        msg.what = type;
        msg.obj = this;
        return msg;
    }

}

package callback;

import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

/**
 * EventCallback for MainActivity's data queries (popup advert, account info).
 */
public class DataEventCallback<T> extends EventCallback<T> {

    public DataEventCallback(SingleLiveEvent<T> event, int callId) {
        super(event, callId);
    }
}

package callback;

import com.gartevex.net.sdk.bean.ErrorMessage;
import com.gartevex.net.sdk.callback.ICallback;
import com.cyvotix.basev2.viewmodels.SingleLiveEvent;

/**
 * Hands an SDK result to a screen's SingleLiveEvent: the data is posted on success, so the
 * observer runs on the main thread; an error posts nothing and the screen keeps its state.
 * callId tells the calls of one screen apart (e.g. MainActivity: 0 popup advert, 1 account
 * info / update check); every call is handled the same way.
 */
public class EventCallback<T> implements ICallback<T> {

    public final SingleLiveEvent<T> event;
    public final int callId;

    public EventCallback(SingleLiveEvent<T> event, int callId) {
        this.event = event;
        this.callId = callId;
    }

    @Override
    public void onSuccess(T data) {
        event.postValue(data);
    }

    @Override
    public void onError(ErrorMessage error) {
    }
}

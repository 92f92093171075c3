/*
 * Gives every UiListener callback an empty body, so a subclass overrides only the callbacks it
 * needs.
 */
package app.auth;

public class DefaultUiListener implements UiListener {

	@Override
	public void onCancel() {
	}

	@Override
	public void onComplete(Object response) {
	}

	@Override
	public void onError(UiError error) {
	}

	@Override
    public void onWarning(int cde) { }

}

/*
 * Toggles an EditText between masked and plain password display when an image view is clicked. The
 * image changes to match. A shared flag remembers the current mode between clicks.
 */
package com.cyvotix.basev2.utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

public class EditTextShowTypeUtils {
    /**
     * Starts true, so the first click always shows the text, whatever transformation the field had
     * before.
     */
    private boolean isHide = true;

    public EditTextShowTypeUtils(EditText editText, ImageView view, int showImgResc, int hideImgResc) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isHide) {
                    view.setImageResource(showImgResc);
                    editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the caret back at the end of the text after the transformation changes.
                    editText.setSelection(editText.getText().length());
                    isHide = false;
                } else {
                    view.setImageResource(hideImgResc);
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    editText.setSelection(editText.getText().length());
                    isHide = true;
                }
            }
        });
    }
}

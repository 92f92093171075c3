/*
 * Limits what an EditText accepts to a number with a maximum integer length and a maximum number
 * of decimals. After each change the watcher checks the text and deletes the character just before
 * the cursor when a limit is exceeded.
 */
package com.cyvotix.basev2.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextJudgeNumberWatcher implements TextWatcher {
    private int decimalDigits;// 小数的位数
    private int maxNumChar;// 输入的最大位数
    private EditText editText;

    /**
     * maxNum below 1 becomes 1, stored as maxNumChar 2. Otherwise one extra character is allowed
     * for the dot: maxNum 5 gives 6. A negative decimalDigits becomes 0.
     */
    public EditTextJudgeNumberWatcher(EditText editText, int maxNum, int decimalDigits) {
        this.editText = editText;
        if (maxNum < 1) {
            this.maxNumChar = 2;
        } else {
            this.maxNumChar = 1 + maxNum;
        }

        if (decimalDigits < 0) {
            this.decimalDigits = 0;
        } else {
            this.decimalDigits = decimalDigits;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {


    }

    @Override
    public void afterTextChanged(Editable editable) {
        judgeNumber((Editable) editable, editText);

    }

    /**
     * 判断整体位数和小数位数
     */
    public void judgeNumber(Editable s, EditText editText) {
        String temp = s.toString();
        int posDot = temp.indexOf(".");// 判断小数点的位置
        int editPostion = editText.getSelectionStart();

        /* 用来限制输入的最大位数*/
        if (temp.length() > maxNumChar) {
            s.delete(editPostion - 1, editPostion);
            return;
        }
        // Without a dot only maxNum characters fit. With maxNum 5 and 2 decimals, "123456" loses
        // its last typed digit, while "12.345" has 3 digits after the dot and loses one.
        if(posDot < 0){
            // 删除一位
            if(temp.length() > maxNumChar - 1){
                s.delete(editPostion - 1, editPostion);
                return;
            }
        } else{
            if(temp.length() - posDot - 1 > decimalDigits){
                // 如果小数位数超过了限制，删除当前输入的一位
                s.delete(editPostion - 1, editPostion);
                return;
            }
        }
    }
}

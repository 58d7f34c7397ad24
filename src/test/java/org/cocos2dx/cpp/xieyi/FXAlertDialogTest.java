/*
 * Robolectric tests that open FXAlertDialog on a fresh activity with a fixed message and an agree
 * flag. They check the shown wording, link handling, back-press behaviour and what each button
 * reports. Button results go through the listener into a shared buffer in click order.
 */
package org.cocos2dx.cpp.xieyi;

import static org.junit.Assert.*;

import android.app.Activity;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.ayfxxm.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FXAlertDialogTest {

    /**
     * JUnit builds a new test instance per test, so this buffer starts empty in each test.
     */
    private final StringBuilder results = new StringBuilder();

    private FXAlertDialog show(boolean isAgree) {
        FXAlertDialog dialog = new FXAlertDialog(Robolectric.setupActivity(Activity.class),
                new SpannableString("协议"), isAgree);
        // Binds onResult(boolean) to StringBuilder.append(boolean), which writes "true" or
        // "false".
        dialog.setListener(results::append);
        dialog.show();
        return dialog;
    }

    /**
     * Joins the tip, ok and next labels in that fixed order with no separator, matching the
     * expected strings.
     */
    private static String labels(FXAlertDialog dialog) {
        String text = "";
        for (int id : new int[] {R.id.fx_id_real_tip, R.id.fx_btn_realname_ok,
                R.id.fx_btn_realname_next}) {
            text += ((TextView) dialog.findViewById(id)).getText();
        }
        return text;
    }

    @Test
    public void consentDialogShowsTappableTextAndLayoutWording() {
        FXAlertDialog dialog = show(true);
        // The assertion below needs the dialog still showing after this, so back must not dismiss
        // it.
        dialog.onBackPressed();
        TextView content = dialog.findViewById(R.id.fx_tv_new_rule);
        assertTrue(dialog.isShowing() && content.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals("协议隐私政策同意不同意", content.getText() + labels(dialog));
    }

    @Test
    public void secondChanceDialogReplacesTitleAndLabels() {
        FXAlertDialog dialog = show(false);
        assertEquals("温馨提示我再想想取消授权", labels(dialog));
    }

    @Test
    public void okReportsTrueCancelReportsFalseAndEachCloses() {
        FXAlertDialog ok = show(true);
        ok.findViewById(R.id.fx_btn_realname_ok).performClick();
        // Clicked after the first dialog, so the buffer must read "truefalse".
        FXAlertDialog cancel = show(false);
        cancel.findViewById(R.id.fx_btn_realname_next).performClick();
        assertEquals("truefalse", results.toString());
        assertFalse(ok.isShowing() || cancel.isShowing());
    }
}

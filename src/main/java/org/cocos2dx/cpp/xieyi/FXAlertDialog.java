/*
 * Shows a non-cancelable dialog with styled consent text whose links can be tapped, and reports
 * the user's choice through a callback. The constructor inflates the layout, looks up the views,
 * fills in the text and then attaches the click handlers. When isAgree is false, the title and
 * both button labels are replaced. Either button passes true (ok) or false (cancel) to the
 * callback, then closes the dialog.
 */
package org.cocos2dx.cpp.xieyi;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ayfxxm.mi.R;

public class FXAlertDialog extends Dialog {

    private Button btn_ok;
    private Button btn_cancel;
    private TextView tv_content;
    private Context context;
    private SpannableString ss;
    private boolean isAgree;
    private FXCallback fxCallback;
    private TextView tv_title;

    /**
     * 对话框
     *
     * @param context
     */
    public FXAlertDialog(Context context, SpannableString ss, boolean isAgree) {
        super(context, R.style.Theme_CustomDialog);
        // Back and outside taps do not close the dialog, so only the two buttons can.
        setCancelable(false);
        // 去除padding
        getWindow().getDecorView().setPadding(0, 0, 0, 0);
        // This must run before initView, because findViewById searches this layout.
        setContentView(R.layout.fx_dialog_content);
        this.context = context;
        this.ss = ss;
        this.isAgree = isAgree;
        initView();
        initData();
        initEvent();
    }

    /**
     * Call this before the dialog is shown, because both click handlers call fxCallback without a
     * null check.
     */
    public void setListener(FXCallback callback) {
        this.fxCallback = callback;
    }

    private void initView() {
        btn_ok = findViewById(R.id.fx_btn_realname_ok);
        btn_cancel = findViewById(R.id.fx_btn_realname_next);
        tv_content = findViewById(R.id.fx_tv_new_rule);
        tv_title = findViewById(R.id.fx_id_real_tip);
    }

    private void initData() {
        if (!isAgree) {
            tv_title.setText("温馨提示");
            btn_cancel.setText("取消授权");
            btn_ok.setText("我再想想");
        }
        tv_content.setText(ss);
        //设置可点击
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initEvent() {
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ok button always reports true, whatever its label says.
                fxCallback.onResult(true);
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fxCallback.onResult(false);
                dismiss();
            }
        });
    }
}

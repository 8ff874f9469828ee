/*
 * Shows a blocking notice that the user has been signed out, with one of two messages chosen by
 * the boolean extra isOtherLogin: signed in on another device, or session expired. The confirm
 * button opens LoginActivity and finishes this screen, and back presses are ignored, so the back
 * key cannot dismiss it.
 */
package com.valrira.astutor.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.valrira.astutor.R;

public class DialogLoginOutActivity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog_login_out);
        TextView tvContent = this.findViewById(R.id.tv_content);
        Button btnConfirm = this.findViewById(R.id.btn_confirm);
        // A missing extra defaults to false, giving the expired-session message.
        boolean isOtherLogin = getIntent().getBooleanExtra("isOtherLogin",false);
        if(isOtherLogin){
            tvContent.setText("检测到您的账号在其他设备登录，请重新登录，若不是本人所为请尽快修改密码。");
        }else{
            tvContent.setText("登录已过期，请重新登录");
        }
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DialogLoginOutActivity.this,LoginActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        /**
         * 禁用BACK返回键
         */
    }

}

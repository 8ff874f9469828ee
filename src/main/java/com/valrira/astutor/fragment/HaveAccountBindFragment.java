/*
 * Links an account identified by a type, an access token and an openid to an existing
 * phone-and-password account. loadData copies those three values from the host activity's intent
 * extras. The bind button checks the inputs and calls bindAccount, which sends them along with the
 * typed phone and password. On success the returned token is stored, a push alias is registered
 * and MainActivity starts; on error the button is restored and the server's message is shown.
 */
package com.valrira.astutor.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.activity.MainActivity;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.LoginResponseBean;
import com.valrira.astutor.callback.HttpCallback;
import com.valrira.astutor.net.RefreshTokenData;
import com.valrira.astutor.net.TokenStore;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import base.BaseFragment;

import retrofit2.Call;

import utils.PhoneValidator;

/**
 * 老用户绑定帐号页面
 */
public class HaveAccountBindFragment extends BaseFragment {
    @BindView(R.id.et_phone)
    public EditText etPhone;
    @BindView(R.id.et_password)
    public EditText etPassword;
    @BindView(R.id.tv_bind_login)
    public TextView tvBindLogin;

    private String type;
    private String accessToken, openId;


    @Override
    public void initListeners() {
        tvBindLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The phone is checked first, and when it fails the password is not checked; both
                // must pass before anything is sent.
                if ((PhoneValidator.getInstance().validatePhone(etPhone.getText().toString(), context))
                        && PhoneValidator.getInstance().validatePassword(etPassword.getText().toString(), context)) {
                    // The button stays unclickable until one of the callbacks restores it, so a
                    // second tap cannot send another request.
                    tvBindLogin.setText("绑定中");
                    tvBindLogin.setClickable(false);
                    showLoading("绑定登录中....");
                    // Passes the values read in loadData; they are null if the intent had no
                    // extras.
                    bindAccount(type, accessToken, openId);
                }

            }
        });
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        // Inflated with no parent, so layout params from the XML root are not applied.
        return inflater.inflate(R.layout.fragment_haveaccount, null);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public void loadData() {
        Bundle bundle = getActivity().getIntent().getExtras();
        if (bundle != null) {
            openId = bundle.getString("openid");
            type = bundle.getString("type");
            accessToken = bundle.getString("access_token");
        }

    }

    public void bindAccount(String type, String accessToken, String openId) {
        // The phone and password are read from the fields again here, at send time.
        apiService.postUserNameLogin("android", "username",
                etPhone.getText().toString(), etPassword.getText().toString(),
                accessToken, openId, type).enqueue(new HttpCallback<BaseResponse<LoginResponseBean>>() {
            @Override
            public void onError(int error_code, String message) {
                tvBindLogin.setText("绑定账号");
                tvBindLogin.setClickable(true);
                hideLoading();
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Call<BaseResponse<LoginResponseBean>> call, BaseResponse<LoginResponseBean> response) {
                String token = response.getData().getToken();
                int cridits = response.getData().getCridits();
                String alias = response.getData().getUser_id();
                // Only the token in the stored refresh data changes; the object is read, updated
                // and written back to the store.
                RefreshTokenData refresh = TokenStore.getTokenStore().getRefreshTokenData();
                refresh.setToken(token);
                TokenStore.getTokenStore().setRefreshTokenData(refresh);
                // A positive credit count is added to the message, so 5 gives "+5"; zero or less
                // shows the plain message.
                if (cridits > 0) {
                    Toast.makeText(context, "登录成功,+" + cridits + "积分", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                }
                // Registers the returned user id as a push alias; the result callback ignores both
                // success and failure.
                PushAgent.getInstance(context).addAlias(alias, "cjkt_id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean isSuccess, String message) {
                    }
                });
                hideLoading();
                tvBindLogin.setText("绑定账号");
                tvBindLogin.setClickable(true);
                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
            }
        });
    }
}

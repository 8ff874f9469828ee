/*
 * Runs the sign-in screen, which has two modes: a password login (etSecondPhone plus etPassword)
 * and an SMS-code login that also registers new users (etPhone plus etCaptcha). The tvLoginType
 * label switches between the two panels and copies the phone number across. Either request, on
 * success, saves the account and user id in SpUtils, writes the returned token into the shared
 * TokenStore, registers a push alias and replaces this screen with MainActivity. A CSRF value is
 * fetched at startup into the same TokenStore record. A static Handler drives a once-per-second
 * resend countdown on the SMS button. A hidden panel can repoint ApiConfig.baseUrl between test
 * and production servers.
 */
package com.valrira.astutor.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.valrira.astutor.R;
import com.valrira.astutor.baseclass.BaseActivity;
import com.valrira.astutor.baseclass.BaseResponse;
import com.valrira.astutor.bean.CsrfTokenBean;
import com.valrira.astutor.bean.LoginResponseBean;
import com.valrira.astutor.callback.HttpCallback;
import com.valrira.astutor.net.RefreshTokenData;
import com.valrira.astutor.net.TokenStore;
import com.valrira.astutor.utils.dialog.MyDailogBuilder;
import com.valrira.astutor.view.IconTextView;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.lang.ref.WeakReference;

import p4.ApiConfig;

import retrofit2.Call;

import v4.KeyboardUtils;
import v4.NetworkUtils;
import utils.PhoneValidator;
import v4.ServerSwitch;

import storage.SpUtils;

import statusbar.StatusBarUtils;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.tv_send_captcha)
    public TextView btnSendsms;

    @BindView(R.id.tv_login_type)
    public TextView tvLoginType;

    @BindView(R.id.et_phone)
    public EditText etPhone;

    @BindView(R.id.et_second_phone)
    public EditText etSecondPhone;

    @BindView(R.id.et_captcha)
    public EditText etCaptcha;

    @BindView(R.id.tv_login_register)
    public TextView tvLoginRegister;

    @BindView(R.id.tv_user_agreement)
    public TextView tvUserAagreement;

    @BindView(R.id.tv_police_agreement)
    public TextView tvPolicy;

    @BindView(R.id.itv_delete)
    public IconTextView itvDelete;

    @BindView(R.id.ll_captcha_login)
    public LinearLayout llCaptchaLogin;

    @BindView(R.id.tv_url_change)
    public TextView tvUrlChange;

    @BindView(R.id.et_password)
    public EditText etPassword;

    @BindView(R.id.et_url_change)
    public EditText etUrlChange;

    @BindView(R.id.ll_password_login)
    public LinearLayout llPasswordLogin;

    @BindView(R.id.cb_user_agreement)
    public CheckBox cbAgreement;

    @BindView(R.id.tv_login)
    public TextView tvLogin;

    @BindView(R.id.itv_second_delete)
    public IconTextView itvSecondDelete;

    private boolean hasInitialized = false;

    /**
     * Handed to CountdownHandler so that pending ticks do not keep this activity alive.
     */
    private WeakReference<LoginActivity> weakActivity;
    private CountdownHandler countdownHandler;
    /**
     * Seconds left in the resend countdown. Each tick decrements it before display, so 61 shows as
     * 60 on the first tick. It is reset to 61 once it reaches 0.
     */
    private int countdownValue = 61;
    /**
     * Wrong-password dialog. It is created on the first login failure and reused afterwards, so
     * its listeners capture this field rather than a local.
     */
    private AlertDialog dialog;
    /**
     * Drops an insertion only when it is exactly one space. Returning null keeps the input
     * unchanged, so pasted text longer than one character passes even if it contains spaces.
     */
    public InputFilter spaceFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (source.equals(" ")) {
                return "";
            } else {
                return null;
            }
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Posts the phone from etSecondPhone and the password with the fixed arguments shown. The
     * success path mirrors registerAndLogin: it persists the account and user id, stores the token
     * and opens MainActivity. Any error shows the reusable wrong-password dialog instead of a
     * toast.
     */
    private void loginWithPassword() {
        showLoadingDialog("登录中...");
        Call<BaseResponse<LoginResponseBean>> call = api.postUserNameLogin("android", "username", etSecondPhone.getText().toString(), etPassword.getText().toString(), null, null, null);
        call.enqueue(new HttpCallback<BaseResponse<LoginResponseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<LoginResponseBean>> call, BaseResponse<LoginResponseBean> response) {
                hideLoadingDialog();
                KeyboardUtils.hideKeyboard(etPassword, context);
                // Saved under "account" so that initData can prefill both phone fields on the next
                // visit.
                SpUtils.putString(context, "account", etSecondPhone.getText().toString());
                LoginResponseBean loginResponseBean = response.getData();
                int creadits = loginResponseBean.getCridits();
                // Credits above zero are shown in the toast. For example, 5 gives "登录成功,+5积分";
                // zero or less gives the plain message.
                if (creadits > 0) {
                    Toast.makeText(context, "登录成功,+" + creadits + "积分", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                }

                String token = loginResponseBean.getToken();
                String user_id = loginResponseBean.getUser_id();

                PushAgent mPushAgent = PushAgent.getInstance(context);
                // The alias is the returned user id. The callback body is empty, so the outcome of
                // the alias registration is ignored.
                mPushAgent.addAlias(user_id, "cjkt_id", new UTrack.ICallBack() {
                    @Override
                    public void onMessage(boolean b, String s) {
                    }
                });

                SpUtils.putString(context, "USER_ID", user_id);

                // Read-modify-write on the shared record, so the CSRF value stored by
                // fetchCsrfToken stays alongside the new token.
                RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
                refreshTokenData.setToken(token);
                TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);

                Intent intent = new Intent(context, MainActivity.class);
                startActivity(intent);
                // Finishing removes the login screen, so Back from MainActivity does not return
                // here.
                finish();

            }

            @Override
            public void onError(int code, String errorMessage) {
                KeyboardUtils.hideKeyboard(etSecondPhone, context);
                hideLoadingDialog();
                // The dialog is built once and reused. Its buttons are set up only on the first
                // failure; the title shows the number of each failure.
                if (dialog == null) {
                    View inflate = LayoutInflater.from(context).inflate(R.layout.passwordwrong_dialog_layout, null, false);
                    TextView tv_title = inflate.findViewById(R.id.tv_title);
                    TextView tv_content = inflate.findViewById(R.id.tv_content);
                    LinearLayout ll_cancel = inflate.findViewById(R.id.ll_cancel);
                    LinearLayout ll_comfirm = inflate.findViewById(R.id.ll_comfirm);
                    // The dialog title carries the phone number the user tried.
                    tv_title.setText(etSecondPhone.getText().toString());
                    tv_content.setText("该手机号未设置密码或密码错误");
                    ll_cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });

                    ll_comfirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Confirm switches to the SMS panel, with the same steps as the
                            // tvLoginType toggle. It carries the number over and puts the cursor
                            // at its end.
                            tvLoginType.setText("密码登录");
                            llPasswordLogin.setVisibility(View.GONE);
                            llCaptchaLogin.setVisibility(View.VISIBLE);
                            etPhone.setText(etSecondPhone.getText().toString());
                            etPhone.setSelection(etPhone.length());
                            dialog.dismiss();
                        }
                    });

                    // setCancelable(false) means the dialog closes only through its two buttons.
                    // The width ratio 0.82 is passed to MyDailogBuilder as is.
                    dialog = new MyDailogBuilder(context).setView(inflate, true).setWidthRatio(0.82f).setCancelable(false).create().show();
                } else {
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText(etSecondPhone.getText().toString());
                    dialog.show();
                }
            }
        });
    }


    /**
     * Registers or logs in with the phone and SMS code. The channel comes from the analytics
     * config for this activity, and the other arguments are passed as they stand. Unlike
     * loginWithPassword, it checks the response code before treating the call as a success.
     */
    private void registerAndLogin() {

        showLoadingDialog("登录中...");

        String channel = AnalyticsConfig.getChannel(LoginActivity.this);
        Call<BaseResponse<LoginResponseBean>> call = api.postReg(
                etPhone.getText().toString(),
                etCaptcha.getText().toString(),
                "!",
                channel,
                480);
        call.enqueue(new HttpCallback<BaseResponse<LoginResponseBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<LoginResponseBean>> call, BaseResponse<LoginResponseBean> response) {
                hideLoadingDialog();
                // Code 0 is success. Any other code shows the server's message and leaves the user
                // on this screen.
                if (response.getCode() == 0) {
                    KeyboardUtils.hideKeyboard(etCaptcha, context);
                    SpUtils.putString(context, "account", etPhone.getText().toString());
                    LoginResponseBean loginResponseBean = response.getData();
                    int creadits = loginResponseBean.getCridits();
                    if (creadits > 0) {
                        Toast.makeText(context, "登录成功,+" + creadits + "积分", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(context, "登录成功", Toast.LENGTH_SHORT).show();
                    }

                    String token = loginResponseBean.getToken();
                    String user_id = loginResponseBean.getUser_id();

                    PushAgent mPushAgent = PushAgent.getInstance(context);
                    mPushAgent.addAlias(user_id, "cjkt_id", new UTrack.ICallBack() {
                        @Override
                        public void onMessage(boolean b, String s) {
                        }
                    });

                    SpUtils.putString(context, "USER_ID", user_id);

                    RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
                    refreshTokenData.setToken(token);
                    TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);

                    Intent intent = new Intent(context, MainActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onError(int code, String errorMessage) {
                hideLoadingDialog();
                Toast.makeText(context, "注册失败，请重试！", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches a CSRF value and merges it into the TokenStore record. Failures are ignored
     * silently, so the record keeps whatever value it had.
     */
    private void fetchCsrfToken() {
        Call<BaseResponse<CsrfTokenBean>> call = api.getCsrfToken();
        call.enqueue(new HttpCallback<BaseResponse<CsrfTokenBean>>() {
            @Override
            public void onSuccess(Call<BaseResponse<CsrfTokenBean>> call, BaseResponse<CsrfTokenBean> response) {
                RefreshTokenData refreshTokenData = TokenStore.getTokenStore().getRefreshTokenData();
                refreshTokenData.setCsrf_code_value(response.getCsrf_token());
                TokenStore.getTokenStore().setRefreshTokenData(refreshTokenData);
            }

            @Override
            public void onError(int code, String errorMessage) {

            }
        });
    }

    /**
     * Requests an SMS code for etPhone. The countdown handler must already exist, which initView
     * guarantees.
     */
    private void sendSmsCode() {
        // Unclickable from the tap on, so no second send starts while this one runs.
        btnSendsms.setClickable(false);
        Call<BaseResponse> call = api.postSMSCode(etPhone.getText().toString());
        call.enqueue(new HttpCallback<BaseResponse>() {
            @Override
            public void onSuccess(Call<BaseResponse> call, BaseResponse response) {
                if (response.getCode() == 0) {
                    // The button stays unclickable while the countdown runs. The first tick
                    // arrives 1000 ms later, and CountdownHandler re-enables the button at zero.
                    btnSendsms.setClickable(false);
                    countdownHandler.sendEmptyMessageDelayed(1, 1000);
                    Toast.makeText(context, "发送成功", Toast.LENGTH_SHORT).show();
                } else {
                    // Rejected or failed sends restore the button at once so the user can retry
                    // without waiting for a countdown.
                    btnSendsms.setText("重新获取");
                    btnSendsms.setTextColor(Color.parseColor("#222222"));
                    btnSendsms.setClickable(true);
                    Toast.makeText(context, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                btnSendsms.setText("重新获取");
                btnSendsms.setTextColor(Color.parseColor("#222222"));
                btnSendsms.setClickable(true);
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * Checks for a focused view with a window token before hiding, since hideSoftInputFromWindow
     * needs that token.
     */
    private void hideSoftKeyboard() {
        // 隐藏键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void setListener() {
        cbAgreement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The checkbox state is persisted at once, so initView can restore it and the
                // gates above can read it.
                if (isChecked) {
                    SpUtils.putBoolean(context, "IS_AGREE_USERAGREEMRNT", true);
                } else {
                    SpUtils.putBoolean(context, "IS_AGREE_USERAGREEMRNT", false);
                }
            }
        });
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The SMS login/register button is enabled only while PhoneValidator accepts the
                // full text of etPhone.
                boolean isValid = PhoneValidator.getInstance().isValid(etPhone.getText().toString());
                if (isValid) {
                    tvLoginRegister.setEnabled(true);
                } else {
                    tvLoginRegister.setEnabled(false);
                }
            }
        });
        tvPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A network type of -1 opens the bundled asset copy of the policy with a title
                // extra. Otherwise the web copy opens with only the URL extra.
                if (NetworkUtils.getNetworkType(context) == -1) {
                    Intent intent = new Intent(context, WebDisActivity.class);
                    intent.putExtra("jump_url", "file:///android_asset/general-homework-counseling.html");
                    intent.putExtra("title", "隐私保护政策");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(context, WebDisActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("jump_url", "https://www.tutor.example/policy/general-homework-counseling.html");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        etSecondPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Same validation as etPhone, but it drives the password login button.
                boolean isValid = PhoneValidator.getInstance().isValid(etSecondPhone.getText().toString());
                if (isValid) {
                    tvLogin.setEnabled(true);
                } else {
                    tvLogin.setEnabled(false);
                }
            }
        });
        tvUserAagreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, UseAgreementActivity.class);
                startActivity(intent);
            }
        });
        itvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field also disables the button directly, without relying on the
                // text watcher.
                etPhone.setText("");
                tvLoginRegister.setEnabled(false);
            }
        });

        itvSecondDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etSecondPhone.setText("");
                tvLogin.setEnabled(false);
            }
        });
        tvLoginType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the stored agreement flag the mode cannot change, and the keyboard is
                // hidden so the toast is visible.
                if (SpUtils.getBoolean(context, "IS_AGREE_USERAGREEMRNT")) {
                    // The visible panel decides the direction. The label always names the other
                    // mode, and the current phone number is copied into the target field.
                    if (llPasswordLogin.getVisibility() == View.VISIBLE) {
                        tvLoginType.setText("密码登录");
                        llPasswordLogin.setVisibility(View.GONE);
                        llCaptchaLogin.setVisibility(View.VISIBLE);
                        etPhone.setText(etSecondPhone.getText().toString());
                        etPhone.setSelection(etPhone.length());
                    } else {
                        tvLoginType.setText("验证码登录");
                        llPasswordLogin.setVisibility(View.VISIBLE);
                        llCaptchaLogin.setVisibility(View.GONE);
                        etSecondPhone.setText(etPhone.getText().toString());
                        etSecondPhone.setSelection(etSecondPhone.length());
                    }
                } else {
                    hideSoftKeyboard();
                    Toast.makeText(context, "请先勾选用户协议和隐私保护政策", Toast.LENGTH_SHORT).show();
                }

            }
        });
        tvUrlChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label names the current server and is flipped on each tap. A non-empty
                // etUrlChange overrides the default base URL in both directions, and ServerSwitch
                // records which server is active.
                if (tvUrlChange.getText().toString().equals("测试服")) {
                    tvUrlChange.setText("正式服");
                    if (!TextUtils.isEmpty(etUrlChange.getText())) {
                        ApiConfig.baseUrl = etUrlChange.getText().toString();
                    } else {
                        ApiConfig.baseUrl = "https://api.tutor.example/";
                    }
                    ServerSwitch.setTestServer(false);
                } else if (tvUrlChange.getText().toString().equals("正式服")) {
                    tvUrlChange.setText("测试服");
                    if (!TextUtils.isEmpty(etUrlChange.getText())) {
                        ApiConfig.baseUrl = etUrlChange.getText().toString();
                    } else {
                        ApiConfig.baseUrl = "https://api.tutor.example/";
                    }
                    ServerSwitch.setTestServer(true);
                }
            }
        });

        etUrlChange.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each edit writes the field's whole current text into ApiConfig.baseUrl, before
                // any tap on the toggle.
                ApiConfig.baseUrl = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginWithPassword();
            }
        });

        tvLoginRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The register path is blocked until the agreement flag is stored. The check is
                // the same one as the mode toggle.
                if (SpUtils.getBoolean(context, "IS_AGREE_USERAGREEMRNT")) {
                    registerAndLogin();
                } else {
                    hideSoftKeyboard();
                    Toast.makeText(context, "请先勾选用户协议和隐私保护政策", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnSendsms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendSmsCode();
            }
        });

    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        String account = "";
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                account = bundle.getString("account");
            }
        }
        if (TextUtils.isEmpty(account)) {
            String sp_account = SpUtils.getString(context, "account");
            // A saved value of "0" is treated as no saved account, so both submit buttons start
            // disabled.
            if (!sp_account.equals("0")) {
                etPhone.setText(sp_account);
                etSecondPhone.setText(sp_account);
                etPassword.requestFocus();
            } else {
                tvLogin.setEnabled(false);
                tvLoginRegister.setEnabled(false);
            }
        } else {
            etPhone.setText(account);
            etSecondPhone.setText(account);
            etPassword.requestFocus();
        }

        // Fetched on every screen start, so a CSRF value is in TokenStore before the user submits.
        fetchCsrfToken();
    }

    @Override
    public void initView() {
        StatusBarUtils.setColor(this, Color.WHITE);
        weakActivity = new WeakReference<>(this);
        countdownHandler = new CountdownHandler(weakActivity);
        setStatusBarTransparent(true);
        // The space filter applies only to the password field; the phone fields accept spaces.
        etPassword.setFilters(new InputFilter[]{spaceFilter});
        // The server panel is shown only when ServerSwitch enables it, and its label starts on the
        // server that is currently active.
        if (ServerSwitch.isSwitchEnabled()) {
            if (ServerSwitch.isTestServer()) {
                tvUrlChange.setText("测试服");
            } else {
                tvUrlChange.setText("正式服");
            }
            tvUrlChange.setVisibility(View.VISIBLE);
            etUrlChange.setVisibility(View.VISIBLE);
        } else {
            tvUrlChange.setVisibility(View.GONE);
            etUrlChange.setVisibility(View.GONE);
        }

        // Only a stored true checks the box; otherwise the box keeps its layout default.
        if (SpUtils.getBoolean(context, "IS_AGREE_USERAGREEMRNT")) {
            cbAgreement.setChecked(true);
        }
    }

    /**
     * Drives the SMS resend countdown on the main thread. Each message with what == 1 is one tick;
     * the activity is read from the weak reference on each tick.
     */
    public static class CountdownHandler extends Handler {
        private final WeakReference<LoginActivity> weakActivity;

        public CountdownHandler(WeakReference<LoginActivity> weakActivity) {
            this.weakActivity = weakActivity;
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has been collected, the tick is dropped and no further tick is
            // scheduled.
            LoginActivity activity = weakActivity.get();
            if (activity != null) {
                if (msg.what == 1) {
                    // Trace from 61: the first tick shows "60秒后重新获取". After 60 ticks the value is
                    // 0, so the else branch restores the button.
                    activity.countdownValue--;
                    activity.btnSendsms.setTextColor(Color.parseColor("#999999"));
                    activity.btnSendsms.setText(activity.countdownValue + "秒后重新获取");
                    if (activity.countdownValue > 0) {
                        // Each tick schedules the next one, so only one message is in flight per
                        // countdown.
                        this.sendEmptyMessageDelayed(1, 1000);
                    } else {
                        activity.btnSendsms.setText("重新获取");
                        activity.btnSendsms.setTextColor(Color.parseColor("#2966FF"));
                        activity.btnSendsms.setClickable(true);
                        // Reset here so the next successful send starts again from 60 on screen.
                        activity.countdownValue = 61;
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Page start and end are paired in onResume and onPause under the same name, so the
        // analytics library can time the visit.
        MobclickAgent.onPageStart("LoginScreen"); //统计页面
        super.onResume();
    }

    @Override
    public void onPause() {
        MobclickAgent.onPageEnd("LoginScreen");
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Pending countdown ticks would update the views of a finished screen.
        countdownHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}

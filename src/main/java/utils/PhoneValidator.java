/*
 * Checks login form input, showing a short Toast for the first check that fails and returning
 * whether the input may go ahead.
 */
package utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import java.util.regex.Pattern;

/**
 * Checks login input: a mainland mobile number is 11 digits, 1 then 3-9.
 */
public class PhoneValidator {
    private static final PhoneValidator instance = new PhoneValidator();
    /**
     * matches() needs the whole string to fit, so 13800138000 passes, while 12345, 12800138000 or
     * a 12-digit string fails.
     */
    private static final Pattern PHONE = Pattern.compile("1[3-9]\\d{9}");

    public static PhoneValidator getInstance() {
        return instance;
    }

    public boolean isValid(String phone) {
        // The null check keeps matcher from being called on null; null simply counts as invalid.
        return phone != null && PHONE.matcher(phone).matches();
    }

    public boolean validatePhone(String phone, Context context) {
        // isEmpty covers both null and the empty string, so blank input gets its own message
        // before the format check runs.
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(context, "请输入手机号", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (!isValid(phone)) {
            Toast.makeText(context, "手机号格式不正确", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    public boolean validatePassword(String password, Context context) {
        // Only emptiness is checked; any non-empty password passes, whatever its length or
        // content.
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(context, "请输入密码", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }
}

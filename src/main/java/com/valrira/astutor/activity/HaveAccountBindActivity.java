/*
 * Hosts a new HaveAccountBindFragment in the single-fragment container. The fragment reads the
 * login extras from this screen's intent itself.
 */
package com.valrira.astutor.activity;

import android.support.v4.app.Fragment;

import com.valrira.astutor.fragment.HaveAccountBindFragment;

/**
 * Binds a third-party login (extras "openid", "type", "access_token") to an existing account.
 */
public class HaveAccountBindActivity extends FragmentHostActivity {

    @Override
    public Fragment createFragment() {
        return new HaveAccountBindFragment();
    }
}

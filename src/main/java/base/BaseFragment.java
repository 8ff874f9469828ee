/*
 * Gives subclasses a fixed creation sequence and a shared context, API service and loading dialog.
 * onAttach stores the context and gets the service before onCreateView runs, so createView and the
 * three hooks can use both. onCreateView binds the ButterKnife fields to the new root before
 * initView runs. onDestroyView hides the dialog and releases the bindings.
 */
package base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.valrira.astutor.net.ApiClient;
import com.valrira.astutor.net.ApiService;

/**
 * Base of the app's fragments: creates the view, binds it, then runs initView, initListeners and
 * loadData in that order.
 */
public abstract class BaseFragment extends Fragment {
    protected Context context;
    protected ApiService apiService;
    protected View rootView;
    private Unbinder unbinder;
    /**
     * Created on the first showLoading call and reused after that. The user can't cancel it, so
     * every showLoading needs a matching hideLoading.
     */
    private ProgressDialog loadingDialog;

    public abstract View createView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView(View view);

    public abstract void initListeners();

    public abstract void loadData();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
        apiService = ApiClient.getApi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife binding needs the root that createView returns, so the bound fields stay
        // null until the next step.
        rootView = createView(inflater, container);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        initListeners();
        loadData();
        return rootView;
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new ProgressDialog(context);
            loadingDialog.setCancelable(false);
        }
        loadingDialog.setMessage(message);
        loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        // Dismisses a dialog that is still open before the view goes, so it isn't left showing
        // over a fragment that has no views.
        hideLoading();
        unbinder.unbind();
        rootView = null;
        super.onDestroyView();
    }
}

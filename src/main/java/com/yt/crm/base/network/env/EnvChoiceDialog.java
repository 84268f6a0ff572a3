/*
 * Dialog fragment for switching the app's backend environment between online, pre and dev. A radio
 * group reflects EnvHelper's current environment, and the dev key text shows only while dev is
 * checked. Tapping that text fetches an environment list over HTTP into a filterable picker built
 * with EnvFiterAdapter. Confirming wipes the default shared preferences and caches, stores the
 * chosen environment, then finishes the activity and ends the process 200 ms later.
 */
package com.yt.crm.base.network.env;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.agent.PluginAgent;
import com.zalrerio.codeless.util.StringUtil;
import com.yt.crm.base.ui.fragment.BaseCrmDialogFragment;
import com.yt.crm.base.util.CrmCacheManager;
import com.yt.env.EnvHelper;
import com.yt.kit_rxhttp.http.req.HttpReq;
import com.yt.kit_rxhttp.http.req.ReqCallback;
import com.yt.kit_rxhttp.http.res.HttpRes;
import com.yt.mall.AppCoreRuntime;
import com.yt.util.ToastUtils;
import com.syvatro.baseui.R;

import java.util.ArrayList;
import java.util.List;

public class EnvChoiceDialog extends BaseCrmDialogFragment implements View.OnClickListener {


    private RadioGroup envGroup;
    private RadioButton release;
    private RadioButton pre;
    private RadioButton test;
    private AppCompatButton btnCancel;
    private AppCompatButton btnOk;
    /**
     * Picker dialog created in chooseHiOneEnv. It is kept so an item click can dismiss it, and
     * stays null until the first successful fetch.
     */
    AlertDialog alertDialog;
    /**
     * Shows the dev key. Tapping it opens the picker, and its text is what resetEnv stores when
     * dev is confirmed.
     */
    private TextView testEnvKey;


    /**
     * Each call returns a new instance; nothing is cached.
     */
    public static EnvChoiceDialog getInstance() {
        return new EnvChoiceDialog();
    }

    /**
     * Checks the radio button that matches EnvHelper's environment, testing pre first, then dev,
     * with online as the fallback. setTestEnvKey must run after that check so the key text's
     * visibility matches the initial selection.
     */
    private void initView(View view) {
        envGroup = view.findViewById(R.id.env_group);
        release = view.findViewById(R.id.release);
        pre = view.findViewById(R.id.pre);
        test = view.findViewById(R.id.test);
        btnCancel = view.findViewById(R.id.btn_cancel);
        btnOk = view.findViewById(R.id.btn_ok);
        testEnvKey = view.findViewById(R.id.tv_key);
        if (EnvHelper.getInstance().isPre()) {
            pre.setChecked(true);
        } else if (EnvHelper.getInstance().isDev()) {
            test.setChecked(true);
        } else {
            release.setChecked(true);
        }
        setTestEnvKey();

    }

    @Override
    public Integer setLayoutResId() {
        return R.layout.env_choice_dialog;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.common_dialog);
        // hideDialog and the background click both depend on this cancelable flag.
        setCancelable(isCancelable());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates env_choice_dialog directly; setLayoutResId returns the same layout.
        View view = inflater.inflate(R.layout.env_choice_dialog, container, false);

        FrameLayout dialog_root_layout = view.findViewById(R.id.dialog_root_layout);

        initView(view);

        //背景点击隐藏
        dialog_root_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PluginAgent.onClick(view);
                // Closes only when the fragment is cancelable.
                hideDialog();
            }
        });

        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
        testEnvKey.setOnClickListener(this);

        if (EnvHelper.getInstance().isPre()) {
            pre.setChecked(true);
        } else if (EnvHelper.getInstance().isDev()) {
            test.setChecked(true);
        } else {
            release.setChecked(true);
        }

        // Attached after the initial check, so later selection changes refresh the key text's
        // visibility.
        envGroup.setOnCheckedChangeListener((group, checkedId) -> {
            setTestEnvKey();
        });

        return view;
    }

    private void setTestEnvKey() {
        // Shows EnvHelper's dev token only when the dev button is checked. For online or pre the
        // view is GONE, but its text is left as it was.
        if (envGroup.getCheckedRadioButtonId() == R.id.test) {
            testEnvKey.setText(EnvHelper.getInstance().getDev().getHiOneToken());
            testEnvKey.setVisibility(View.VISIBLE);
        } else {
            testEnvKey.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Touches outside the window do not cancel the dialog.
        getDialog().setCanceledOnTouchOutside(false);
        setFullWidth(getDialog());
    }

    public void hideDialog() {
        if(isCancelable()){
            hideDialogFragment(this);
        }
    }

    @Override
    public void onClick(View view) {
        PluginAgent.onClick(view);
        // OK applies the checked environment and then hides. The key text opens the picker and
        // returns early, so the dialog stays open. Any other click, such as cancel, just hides.
        int id = view.getId();
        if (id == R.id.btn_ok) {
            resetEnv(envGroup.getCheckedRadioButtonId());
        } else if (id == R.id.tv_key) {
            chooseHiOneEnv();
            return;
        }
        hideDialogFragment(this);
    }

    /**
     * id is a radio button id. If none matches, env stays empty and setEnv receives "".
     */
    void resetEnv(int id) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(AppCoreRuntime.context);
        // commit() writes synchronously, so the cleared preferences are stored before the process
        // is killed below.
        sharedPreferences.edit().clear().commit();
        CrmCacheManager.INSTANCE.clearAllCache(AppCoreRuntime.context);
        String env = "";
        if (id == R.id.release) {
            env = "online";
        } else if (id == R.id.pre) {
            env = "pre";
        } else if (id == R.id.test) {
            // For dev, the displayed key text is saved as the hione value before the environment
            // is set.
            EnvHelper.getInstance().setHione(testEnvKey.getText().toString());
            env = "dev";
        }
        EnvHelper.getInstance().setEnv(env);
        try {
            // Posting on testEnvKey runs the shutdown on the main thread after 200 ms, after
            // onClick has already called hideDialogFragment.
            testEnvKey.postDelayed(() -> {
                if (getActivity() != null) {
                    getActivity().finish();
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            }, 200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void chooseHiOneEnv() {
        showLoading(true);
        // Fetches all environments as a String[]. The loading indicator stays up until either
        // callback hides it.
        HttpReq.createReq().url("https://env-config.example/getAllEnv.json").start(new ReqCallback<String[]>() {
            @Override
            public void onSuccess(HttpRes<String[]> res) {
                hideLoading();
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                View dialog = View.inflate(getContext(), R.layout.env_editor_dialog, null);
                RecyclerView recy_view = dialog.findViewById(R.id.recy_view);
                EditText choice_editor_etv = dialog.findViewById(R.id.choice_editor_etv);
                recy_view.setLayoutManager(new LinearLayoutManager(getContext()));
                EnvFiterAdapter envFiterAdapter = new EnvFiterAdapter(getActivity());
                choice_editor_etv.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // Keeps entries that contain the typed text as a substring; empty text
                        // restores the full list. Each rebuild creates new beans, so any earlier
                        // selection mark is lost.
                        List<EnvBean> envBeans = new ArrayList<>();
                        if (!StringUtil.empty(editable.toString())) {
                            for (int i = 0; i < res.data.length; i++) {
                                if (res.data[i].contains(editable.toString())) {
                                    EnvBean envBean = new EnvBean();
                                    envBean.setUrl(res.data[i]);
                                    envBean.setSelect(false);
                                    envBeans.add(envBean);
                                }
                            }
                        } else {
                            for (int i = 0; i < res.data.length; i++) {
                                EnvBean envBean = new EnvBean();
                                envBean.setUrl(res.data[i]);
                                envBeans.add(envBean);
                            }
                        }
                        envFiterAdapter.setData(envBeans);

                    }
                });

                recy_view.setAdapter(envFiterAdapter);
                // The first list shown is the full, unfiltered set from the response.
                List<EnvBean> envBeans = new ArrayList<>();
                for (int i = 0; i < res.data.length; i++) {
                    EnvBean envBean = new EnvBean();
                    envBean.setUrl(res.data[i]);
                    envBeans.add(envBean);
                }
                envFiterAdapter.setData(envBeans);
                envFiterAdapter.setOnItemClickListener(new EnvFiterAdapter.OnItemClickListener() {
                    @Override
                    public void selectItem(int position) {
                        // Reads the bean from the adapter's current list, so the position refers
                        // to the filtered rows. The url is saved as hione at once and shown in
                        // testEnvKey, and resetEnv stores it again if dev is confirmed.
                        String url = envFiterAdapter.getEnvBeans().get(position).url;
                        EnvHelper.getInstance().setHione(url);
                        testEnvKey.setText(url);
                        if (alertDialog != null && alertDialog.isShowing()) {
                            alertDialog.dismiss();
                        }

                    }
                });
                builder.setView(dialog);
                // Stored so selectItem can dismiss it.
                alertDialog = builder.show();
            }

            @Override
            public void onFailed(int code, String message) {
                hideLoading();
                ToastUtils.showShortToast("hione环境获取失败:" + message);
            }
        });
    }


}

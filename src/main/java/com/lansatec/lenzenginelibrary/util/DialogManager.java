/*
 * Builds and shows the library's modal dialogs through static methods: stitching and camera help
 * pagers, confirm and cancel prompts, a titled notice, an orientation warning and a keep-or-retake
 * choice. Each kind keeps its current dialog in a static field. A second call for the same kind
 * dismisses the one still showing before it builds a new one, except showOrientationError, which
 * keeps the one already on screen. Button taps reach the caller's OnDialogClickListener as
 * onConfirm or onCancel, and several dialogs also send onCancel from their dismiss listener, so
 * any way of closing them reaches the caller. The paged help dialogs pass arrays of layout ids to
 * LayoutPagerAdapter and move a ViewPager with arrows whose visibility follows the current page.
 */
package com.lansatec.lenzenginelibrary.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lansatec.lenzenginelibrary.R;
import com.lansatec.lenzenginelibrary.listener.OnDialogClickListener;
import com.lansatec.lenzenginelibrary.widget.FullStatusDialog;

/**
 * All methods and fields are static, so one set of dialog references is shared by every caller in
 * the process, whichever Context or Activity it passes in.
 */
public class DialogManager {

    /**
     * Each field holds the dialog last built for its kind, and that dialog's dismiss listener
     * resets it to null if it still holds that dialog. The exception is orientationErrorDialog, whose dismiss listener leaves it
     * set.
     */
    private static FullStatusDialog stitchHelpDialog;
    private static FullStatusDialog stitchHelpFirstDialog;
    private static FullStatusDialog stitchHelpUnfirstDialog;
    /**
     * One field serves three prompt kinds: showTipsDialog, showTipsDialogCopy and showDeleteDialog
     * all read and replace it, so only one of these prompts is tracked at a time.
     */
    private static AlertDialog messageDialog;
    private static AlertDialog blackTipsDialog;
    private static FullStatusDialog cameraTipsDialog;
    private static FullStatusDialog vagueDiagramDialog;
    private static FullStatusDialog remakeChoiceDialog;
    private static FullStatusDialog orientationErrorDialog;

    /**
     * 缝合拍摄引导
     */
    public static void showStitchHelp(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        // Only a dialog that is still showing is dismissed; a non-null reference to one already
        // closed is simply overwritten below. Dismissing here fires that older dialog's own
        // dismiss listener.
        if (stitchHelpDialog != null && stitchHelpDialog.isShowing()) {
            stitchHelpDialog.dismiss();
            stitchHelpDialog = null;
        }

        // The field is assigned before any listener is wired, and every click handler below reads
        // the field rather than a local, so a tap acts on whichever dialog the field holds at that
        // moment.
        stitchHelpDialog = new FullStatusDialog(context, R.style.fullDialogHalfTransparent);
        stitchHelpDialog.setContentView(R.layout.dialog_stitch_help);
        stitchHelpDialog.setCancelable(cancelable);
        stitchHelpDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        stitchHelpDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check means a replaced dialog's late dismissal cannot clear the
                // reference to the newer dialog; only the dialog still stored is cleared.
                if (stitchHelpDialog == dialog) {
                    stitchHelpDialog = null;
                }
            }
        });
        // When outside taps may cancel, a tap on layout_stitch_help also dismisses, alongside the
        // window-level flag set above; with false, that layout gets no listener at all.
        if (canceledOnTouchOutside) {
            RelativeLayout layout = (RelativeLayout) stitchHelpDialog.findViewById(R.id.layout_stitch_help);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stitchHelpDialog != null && stitchHelpDialog.isShowing()) {
                        stitchHelpDialog.dismiss();
                    }
                }
            });
        }
        // The close button is wired whatever the cancel flags are, so it still dismisses when
        // cancelable is false.
        Button btnClose = (Button) stitchHelpDialog.findViewById(R.id.btn_close);
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stitchHelpDialog != null && stitchHelpDialog.isShowing()) {
                    stitchHelpDialog.dismiss();
                }
            }
        });
        stitchHelpDialog.show();
    }

    /**
     * Shows a three-page help pager with back, next and close buttons in a
     * dialog_stitch_help_first dialog, using the same replace-then-build pattern and dismiss
     * bookkeeping as showStitchHelp.
     */
    public static void showStitchHelpFirst(Context context, boolean cancelable, boolean canceledOnTouchOutside) {

        if (stitchHelpFirstDialog != null && stitchHelpFirstDialog.isShowing()) {
            stitchHelpFirstDialog.dismiss();
            stitchHelpFirstDialog = null;
        }

        // Page order follows this array. Its length is the adapter's page count and the bound for
        // the next button, so adding a page here also needs a matching case in onPageSelected
        // below.
        final int[] layoutIds = new int[]{R.layout.view_stitch_help_first_one, R.layout.view_stitch_help_first_two, R.layout.view_stitch_help_first_three};

        stitchHelpFirstDialog = new FullStatusDialog(context, R.style.fullDialogHalfTransparent);
        stitchHelpFirstDialog.setContentView(R.layout.dialog_stitch_help_first);
        stitchHelpFirstDialog.setCancelable(cancelable);
        stitchHelpFirstDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        stitchHelpFirstDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (stitchHelpFirstDialog == dialog) {
                    stitchHelpFirstDialog = null;
                }
            }
        });
        final ViewPager viewPager = (ViewPager) stitchHelpFirstDialog.findViewById(R.id.vp_guide);
        // LayoutPagerAdapter inflates each page view on demand from the layout id at that
        // position.
        viewPager.setAdapter(new LayoutPagerAdapter(layoutIds, context));

        final Button btnLeft = (Button) stitchHelpFirstDialog.findViewById(R.id.btn_left);
        final Button btnRight = (Button) stitchHelpFirstDialog.findViewById(R.id.btn_right);
        final Button btnClose = (Button) stitchHelpFirstDialog.findViewById(R.id.btn_close);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back only when an earlier page exists: on page 0, 0 - 1 = -1 fails the
                // test and the pager stays put.
                if (viewPager.getCurrentItem() - 1 >= 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward while the next index stays below layoutIds.length: on page 1, 2 <
                // 3 moves to page 2; on page 2, 3 < 3 fails.
                if (viewPager.getCurrentItem() + 1 < layoutIds.length) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stitchHelpFirstDialog != null && stitchHelpFirstDialog.isShowing()) {
                    stitchHelpFirstDialog.dismiss();
                }
            }
        });

        // Only page changes drive button visibility, so when the dialog first appears the buttons
        // look as the layout sets them until the user leaves page 0.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows only next, page 1 shows back and next, and any later position, here
                // page 2, the last, shows back and close. Close is therefore reachable only at the
                // end, apart from outside taps or back press.
                if (position == 0) {
                    btnLeft.setVisibility(View.GONE);
                    btnRight.setVisibility(View.VISIBLE);
                    btnClose.setVisibility(View.GONE);
                } else if (position == 1) {
                    btnLeft.setVisibility(View.VISIBLE);
                    btnRight.setVisibility(View.VISIBLE);
                    btnClose.setVisibility(View.GONE);
                } else {
                    btnLeft.setVisibility(View.VISIBLE);
                    btnRight.setVisibility(View.GONE);
                    btnClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Taps on layout_outside dismiss only when canceledOnTouchOutside is true; otherwise the
        // layout gets no listener.
        if (canceledOnTouchOutside) {
            RelativeLayout layout = (RelativeLayout) stitchHelpFirstDialog.findViewById(R.id.layout_outside);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stitchHelpFirstDialog != null && stitchHelpFirstDialog.isShowing()) {
                        stitchHelpFirstDialog.dismiss();
                    }
                }
            });
        }

        stitchHelpFirstDialog.show();
    }

    /**
     * Two-page form of showStitchHelpFirst that reuses the dialog_stitch_help_first layout and its
     * view ids, with its own field and page list.
     */
    public static void showStitchHelpUnfirst(Context context, boolean cancelable, boolean canceledOnTouchOutside) {

        if (stitchHelpUnfirstDialog != null && stitchHelpUnfirstDialog.isShowing()) {
            stitchHelpUnfirstDialog.dismiss();
            stitchHelpUnfirstDialog = null;
        }

        // With two pages, the next button stops at index 1: 1 + 1 = 2 is not below 2.
        final int[] layoutIds = new int[]{R.layout.view_stitch_help_unfirst_one, R.layout.view_stitch_help_unfirst_two};

        stitchHelpUnfirstDialog = new FullStatusDialog(context, R.style.fullDialogHalfTransparent);
        stitchHelpUnfirstDialog.setContentView(R.layout.dialog_stitch_help_first);
        stitchHelpUnfirstDialog.setCancelable(cancelable);
        stitchHelpUnfirstDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        stitchHelpUnfirstDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (stitchHelpUnfirstDialog == dialog) {
                    stitchHelpUnfirstDialog = null;
                }
            }
        });
        final ViewPager viewPager = (ViewPager) stitchHelpUnfirstDialog.findViewById(R.id.vp_guide);
        viewPager.setAdapter(new LayoutPagerAdapter(layoutIds, context));

        final Button btnLeft = (Button) stitchHelpUnfirstDialog.findViewById(R.id.btn_left);
        final Button btnRight = (Button) stitchHelpUnfirstDialog.findViewById(R.id.btn_right);
        final Button btnClose = (Button) stitchHelpUnfirstDialog.findViewById(R.id.btn_close);

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() - 1 >= 0) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                }
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager.getCurrentItem() + 1 < layoutIds.length) {
                    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                }
            }
        });
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (stitchHelpUnfirstDialog != null && stitchHelpUnfirstDialog.isShowing()) {
                    stitchHelpUnfirstDialog.dismiss();
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 shows only next; page 1, the last, falls to the else branch and shows
                // back and close.
                if (position == 0) {
                    btnLeft.setVisibility(View.GONE);
                    btnRight.setVisibility(View.VISIBLE);
                    btnClose.setVisibility(View.GONE);
                } else {
                    btnLeft.setVisibility(View.VISIBLE);
                    btnRight.setVisibility(View.GONE);
                    btnClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Same rule as the three-page pager: layout_outside dismisses only when outside taps are
        // allowed.
        if (canceledOnTouchOutside) {
            RelativeLayout layout = (RelativeLayout) stitchHelpUnfirstDialog.findViewById(R.id.layout_outside);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (stitchHelpUnfirstDialog != null && stitchHelpUnfirstDialog.isShowing()) {
                        stitchHelpUnfirstDialog.dismiss();
                    }
                }
            });
        }

        stitchHelpUnfirstDialog.show();
    }

    /**
     * 显示提示框
     */
    public static void showTipsDialog(Context context, String tips, final OnDialogClickListener callback) {
        // Any prompt still showing in messageDialog is dismissed first, even one opened by
        // showDeleteDialog or showTipsDialogCopy. Its dismiss listener then sends onCancel to that
        // earlier prompt's callback.
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
            messageDialog = null;
        }
        // With a null context nothing is built or shown and this callback never fires, though an
        // earlier prompt has already been dismissed above.
        if (context != null) {
            // The content view is inflated with the application context, while the AlertDialog
            // itself is built with the caller's context below.
            View inflate = View.inflate(context.getApplicationContext(), R.layout.dialog_tips_camera, null);
            TextView message = (TextView) inflate.findViewById(R.id.tv_message);
            TextView tvYes = (TextView) inflate.findViewById(R.id.dialog_Determine);
            TextView tvNo = (TextView) inflate.findViewById(R.id.dialog_cancel);
            message.setText(tips);
            message.setGravity(Gravity.CENTER);
            tvYes.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // Confirm calls onConfirm before dismissing, and the dismiss listener then calls
            // onCancel too. A confirmed prompt therefore produces onConfirm followed by onCancel.
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                }
            });

            // Cancel only dismisses; the onCancel report comes from the dismiss listener, which
            // also covers a back-press close.
            tvNo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                }
            });

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(inflate);
            messageDialog = dialogBuilder.create();
            // Every dismissal reaches the caller as onCancel, whatever its cause. Only a reference
            // to this same dialog is cleared.
            messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (messageDialog == dialog) {
                        messageDialog = null;
                    }
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
            messageDialog.show();
        }

    }

    /**
     * Builds the same prompt as showTipsDialog from the same layout, with the same callback order,
     * and shares messageDialog with it.
     */
    public static void showTipsDialogCopy(Context context, String tips, final OnDialogClickListener callback) {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
            messageDialog = null;
        }

        if (context != null) {
            View inflate = View.inflate(context.getApplicationContext(), R.layout.dialog_tips_camera, null);
            TextView message = (TextView) inflate.findViewById(R.id.tv_message);
            TextView tvYes = (TextView) inflate.findViewById(R.id.dialog_Determine);
            TextView tvNo = (TextView) inflate.findViewById(R.id.dialog_cancel);
            message.setText(tips);
            message.setGravity(Gravity.CENTER);
            tvYes.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onConfirm();
                    }
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                }
            });

            tvNo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                }
            });

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(inflate);
            messageDialog = dialogBuilder.create();
            messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (messageDialog == dialog) {
                        messageDialog = null;
                    }
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
            messageDialog.show();
        }
    }

    /**
     * 显示提示-编辑删除 框
     */
    public static void showDeleteDialog(Context context, String tips, final OnDialogClickListener callback) {
        if (messageDialog != null && messageDialog.isShowing()) {
            messageDialog.dismiss();
            messageDialog = null;
        }

        if (context != null) {
            // Uses the dialog_stitch_delete layout, whose message view is tv_information and whose
            // buttons are confirm and cancel.
            View inflate = View.inflate(context.getApplicationContext(), R.layout.dialog_stitch_delete, null);
            final TextView tv_information = (TextView) inflate.findViewById(R.id.tv_information);
            TextView tvYes = (TextView) inflate.findViewById(R.id.confirm);
            TextView tvNo = (TextView) inflate.findViewById(R.id.cancel);

            tv_information.setText(tips);

            tvYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Confirm acts only with a non-null callback: onConfirm runs, then the
                    // dismiss, which leads to onCancel from the listener. With a null callback the
                    // tap does nothing and the dialog stays open.
                    if (callback != null && messageDialog != null) {
                        callback.onConfirm();
                        messageDialog.dismiss();
                    }
                }
            });

            tvNo.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (messageDialog != null) {
                        messageDialog.dismiss();
                    }
                }
            });

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(inflate);
            messageDialog = dialogBuilder.create();
            // As in the tips prompts, cancel, back press and confirm all end in onCancel here.
            messageDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (messageDialog == dialog) {
                        messageDialog = null;
                    }
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
            messageDialog.show();
        }
    }

    /**
     * 方向不对错误框
     */
    public static void showOrientationError(Context context, final OnDialogClickListener callback) {
        // A warning already on screen is kept, and this call returns without using the new
        // callback. The first caller's callback stays wired to the buttons.
        if (orientationErrorDialog != null && orientationErrorDialog.isShowing()) {
            return;
        }

        if (context != null) {
            orientationErrorDialog = new FullStatusDialog(context, R.style.fullDialogHalfTransparent);
            orientationErrorDialog.setContentView(R.layout.dialog_camera_orientation_error);
            // Neither back press nor outside taps close it, so its two buttons and
            // dismissOrientationError are the only ways it closes.
            orientationErrorDialog.setCancelable(false);
            orientationErrorDialog.setCanceledOnTouchOutside(false);

            // The listener does nothing, so orientationErrorDialog keeps pointing at a closed
            // dialog. The isShowing test above is what lets the next call build a fresh one.
            orientationErrorDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                }
            });

            Button btnClose = (Button) orientationErrorDialog.findViewById(R.id.btn_close);
            Button btnQuitCamera = (Button) orientationErrorDialog.findViewById(R.id.btn_quit_camera);

            btnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Close reports onCancel before dismissing, whereas btnQuitCamera below dismisses
                    // first and then reports onConfirm.
                    if (callback != null) {
                        callback.onCancel();
                    }
                    if (orientationErrorDialog != null) {
                        orientationErrorDialog.dismiss();
                    }
                }
            });

            btnQuitCamera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (orientationErrorDialog != null) {
                        orientationErrorDialog.dismiss();
                    }
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });

            if (orientationErrorDialog != null) {
                orientationErrorDialog.show();
            }
        }
    }

    /**
     * 关闭方向不对错误框
     */
    public static void dismissOrientationError(Activity context, OnDialogClickListener callback) {
        // Dismisses only while the warning is showing and the given Activity is not finishing;
        // otherwise nothing happens and the callback is not called.
        if (orientationErrorDialog != null && orientationErrorDialog.isShowing() && context != null && !context.isFinishing()) {
            try {
                // onCancel follows only a dismiss that did not throw. If dismiss throws, the
                // callback is skipped and the reference is dropped, so the next
                // showOrientationError builds a new dialog.
                orientationErrorDialog.dismiss();
                if (callback != null) {
                    callback.onCancel();
                }
            } catch (Exception e) {
                orientationErrorDialog = null;
            }
        }
    }

    /**
     * 显示带标题的提示框
     */
    public static void showBlackTips(Context context, String tips, String message, final OnDialogClickListener callback) {
        // Only blackTipsDialog is replaced here, so this notice can be open at the same time as a
        // prompt held in messageDialog.
        if (blackTipsDialog != null && blackTipsDialog.isShowing()) {
            blackTipsDialog.dismiss();
            blackTipsDialog = null;
        }
        if (context != null) {
            View inflate = View.inflate(context.getApplicationContext(), R.layout.dialog_tips_black_camera, null);
            TextView tv_titlename = (TextView) inflate.findViewById(R.id.tv_titlename);
            TextView tv_message = (TextView) inflate.findViewById(R.id.tv_message);
            LinearLayout ll_know = (LinearLayout) inflate.findViewById(R.id.ll_know);//知道了
            tv_titlename.setText(tips);
            tv_message.setText(message);

            ll_know.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Like the delete prompt's confirm, this tap needs a callback: with one,
                    // onConfirm runs and the dismiss then brings onCancel; without one, the notice
                    // stays open.
                    if (blackTipsDialog != null && callback != null) {
                        callback.onConfirm();
                        blackTipsDialog.dismiss();
                    }
                }
            });

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            dialogBuilder.setView(inflate);
            blackTipsDialog = dialogBuilder.create();
            // Back press still closes this builder-made dialog, and the listener then calls
            // onCancel without any onConfirm.
            blackTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (blackTipsDialog == dialog) {
                        blackTipsDialog = null;
                    }
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
            blackTipsDialog.show();
        }
    }

    /**
     * Pages are plain views inflated from layout resource ids. Each view serves as the page key
     * that ViewPager hands back to isViewFromObject and destroyItem.
     */
    static class LayoutPagerAdapter extends PagerAdapter {

        private int[] layoutIds;
        private Context context;

        LayoutPagerAdapter(int[] layoutIds, Context context) {
            this.layoutIds = layoutIds;
            this.context = context;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Inflates with attachToRoot false so the container's layout params apply, then adds
            // the view by hand, since instantiateItem must add its page to the container.
            View view = LayoutInflater.from(context).inflate(layoutIds[position], container, false);
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            // The page count is the array length, the same bound the next buttons and arrows
            // check.
            return layoutIds.length;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view that instantiateItem added. When the pager needs the page again it
            // is inflated anew from its layout id, so no view state carries over.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison works because instantiateItem returns the view itself as the
            // key.
            return view == object;
        }
    }

    /**
     * Four-page camera help in view_camera_tips_dialog, with image arrows instead of buttons and
     * no callback. showVagueDiagram uses the same layout in a different mode.
     */
    public static void showCameraTips(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        if (cameraTipsDialog != null && cameraTipsDialog.isShowing()) {
            cameraTipsDialog.dismiss();
            cameraTipsDialog = null;
        }
        cameraTipsDialog = new FullStatusDialog(context, R.style.fullDialogHalfTransparent);
        cameraTipsDialog.setContentView(R.layout.view_camera_tips_dialog);
        cameraTipsDialog.setCancelable(cancelable);
        cameraTipsDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        cameraTipsDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (cameraTipsDialog == dialog) {
                    cameraTipsDialog = null;
                }
            }
        });
        // Outside-tap dismissal through layout_camera_tips is wired only when
        // canceledOnTouchOutside is true.
        if (canceledOnTouchOutside) {
            RelativeLayout layout = (RelativeLayout) cameraTipsDialog.findViewById(R.id.layout_camera_tips);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cameraTipsDialog != null && cameraTipsDialog.isShowing()) {
                        cameraTipsDialog.dismiss();
                    }
                }
            });
        }

        // The close image is wired whatever the cancel flags are, so it works even when cancelable
        // is false.
        ImageView ivDialogClose = (ImageView) cameraTipsDialog.findViewById(R.id.iv_tips_dialog_close);
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameraTipsDialog != null && cameraTipsDialog.isShowing()) {
                    cameraTipsDialog.dismiss();
                }
            }
        });

        final ImageView ivLeft = (ImageView) cameraTipsDialog.findViewById(R.id.iv_dialog_left);
        final ImageView ivRight = (ImageView) cameraTipsDialog.findViewById(R.id.iv_dialog_right);

        // The array holds four layouts; the trailing comma adds no element. onPageSelected below
        // treats position 3 as the last page, so this count and that constant must change
        // together.
        final int[] layoutIds = new int[]{R.layout.view_camera_help_tip_one, R.layout.view_camera_help_tip_two, R.layout.view_camera_help_tip_three, R.layout.view_camera_help_tip_four,};

        final ViewPager ppViewpager = (ViewPager) cameraTipsDialog.findViewById(R.id.pp_viewpager);
        ppViewpager.setAdapter(new LayoutPagerAdapter(layoutIds, context));
        ppViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page 0 hides the left arrow, page 3 hides the right arrow, and pages 1 and 2
                // show both.
                if (position == 0) {
                    ivLeft.setVisibility(View.GONE);
                    ivRight.setVisibility(View.VISIBLE);
                } else if (position == 3) {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.GONE);
                } else {
                    ivLeft.setVisibility(View.VISIBLE);
                    ivRight.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ppViewpager.getCurrentItem() - 1 >= 0) {
                    ppViewpager.setCurrentItem(ppViewpager.getCurrentItem() - 1);
                }
            }
        });

        ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Next stops on the last page: from index 3, 4 < 4 fails.
                if (ppViewpager.getCurrentItem() + 1 < layoutIds.length) {
                    ppViewpager.setCurrentItem(ppViewpager.getCurrentItem() + 1);
                }
            }
        });

        // Shows rl_tips_tilt and hides iv_vague_diagram, the reverse of what showVagueDiagram sets
        // on the same layout.
        RelativeLayout rlTips = (RelativeLayout) cameraTipsDialog.findViewById(R.id.rl_tips_tilt);
        rlTips.setVisibility(View.VISIBLE);

        ImageView ivVague = (ImageView) cameraTipsDialog.findViewById(R.id.iv_vague_diagram);
        ivVague.setVisibility(View.GONE);

        cameraTipsDialog.show();
    }

    /**
     * Reuses view_camera_tips_dialog to show only iv_vague_diagram. The arrows and rl_tips_tilt
     * are hidden, and the layout's ViewPager gets no adapter here.
     */
    public static void showVagueDiagram(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        if (vagueDiagramDialog != null && vagueDiagramDialog.isShowing()) {
            vagueDiagramDialog.dismiss();
            vagueDiagramDialog = null;
        }
        vagueDiagramDialog = new FullStatusDialog(context, R.style.fullDialogHalfTransparent);
        vagueDiagramDialog.setContentView(R.layout.view_camera_tips_dialog);
        vagueDiagramDialog.setCancelable(cancelable);
        vagueDiagramDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        vagueDiagramDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (vagueDiagramDialog == dialog) {
                    vagueDiagramDialog = null;
                }
            }
        });
        if (canceledOnTouchOutside) {
            RelativeLayout layout = (RelativeLayout) vagueDiagramDialog.findViewById(R.id.layout_camera_tips);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (vagueDiagramDialog != null && vagueDiagramDialog.isShowing()) {
                        vagueDiagramDialog.dismiss();
                    }
                }
            });
        }

        ImageView ivDialogClose = (ImageView) vagueDiagramDialog.findViewById(R.id.iv_tips_dialog_close);
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (vagueDiagramDialog != null && vagueDiagramDialog.isShowing()) {
                    vagueDiagramDialog.dismiss();
                }
            }
        });

        ImageView ivLeft = (ImageView) vagueDiagramDialog.findViewById(R.id.iv_dialog_left);
        ImageView ivRight = (ImageView) vagueDiagramDialog.findViewById(R.id.iv_dialog_right);
        // The arrows are hidden and get no click listeners, since this mode has no pages to move
        // through.
        ivLeft.setVisibility(View.GONE);
        ivRight.setVisibility(View.GONE);

        RelativeLayout rlTips = (RelativeLayout) vagueDiagramDialog.findViewById(R.id.rl_tips_tilt);
        rlTips.setVisibility(View.GONE);

        ImageView ivVague = (ImageView) vagueDiagramDialog.findViewById(R.id.iv_vague_diagram);
        ivVague.setVisibility(View.VISIBLE);

        vagueDiagramDialog.show();

    }


    /**
     * Shows the image at url with two choices. Back press and outside taps cannot close it, so the
     * caller hears back only through one of the two taps.
     */
    public static void showRemakeChoice(Context context, String url, final OnDialogClickListener callback) {
        if (remakeChoiceDialog != null && remakeChoiceDialog.isShowing()) {
            remakeChoiceDialog.dismiss();
            remakeChoiceDialog = null;
        }
        remakeChoiceDialog = new FullStatusDialog(context, R.style.fullDialogHalfTransparent);
        remakeChoiceDialog.setContentView(R.layout.view_remake_chose);
        remakeChoiceDialog.setCancelable(false);
        remakeChoiceDialog.setCanceledOnTouchOutside(false);
        // Clears the field but, unlike the prompt dialogs, reports nothing on dismissal; callbacks
        // come only from the taps below.
        remakeChoiceDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (remakeChoiceDialog == dialog) {
                    remakeChoiceDialog = null;
                }
            }
        });

        ImageView iv_remake_chose = (ImageView) remakeChoiceDialog.findViewById(R.id.iv_remake);
        GlideUtils.loadUrlImage(context, url, iv_remake_chose);

        RelativeLayout useConfirm = (RelativeLayout) remakeChoiceDialog.findViewById(R.id.layout_use_confirm);
        // Use dismisses first, then calls onConfirm. layout_camera_again below follows the same
        // order but calls onCancel.
        useConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remakeChoiceDialog != null && remakeChoiceDialog.isShowing()) {
                    remakeChoiceDialog.dismiss();
                }
                if (callback != null) {
                    callback.onConfirm();
                }
            }
        });

        RelativeLayout cameraAgain = (RelativeLayout) remakeChoiceDialog.findViewById(R.id.layout_camera_again);
        cameraAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (remakeChoiceDialog != null && remakeChoiceDialog.isShowing()) {
                    remakeChoiceDialog.dismiss();
                }

                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        remakeChoiceDialog.show();
    }

}

/*
 * A full-screen overlay that shows a list in a bottom panel inflated from a layout. The show
 * methods set the list height and make the overlay visible. hide slides the panel down by its own
 * height and then sets the whole overlay GONE and notifies OnHidenListener. Any show first
 * detaches the listener of a running hide, so that hide's end step cannot close a menu that was
 * just reopened. The title area can hold text, be swapped for a custom view at the same child
 * index, or be restored to the inflated default.
 */
package com.zalrerio.view.popmenu;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.util.DensityUtil;

public class BottomPopupMenu extends FrameLayout implements View.OnClickListener {

  protected ListView listView;
  protected RelativeLayout container;
  protected ViewGroup titleContainer;
  protected RelativeLayout bottomContainer;
  protected int paddingLeftRight;
  private TextView tvTitle;

  /**
   * Notified with this instance once the hide animation ends; null means nobody is told.
   */
  private OnHidenListener onHidenListener;

  public BottomPopupMenu(Context context) {
    this(context, null);
  }

  public BottomPopupMenu(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomPopupMenu(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  /**
   * Called from the constructor, so an override runs before any subclass field initializers.
   */
  protected void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.widget_bottom_popup_menu, this, true);
    listView = (ListView) findViewById(R.id.bottom_menu);
    container = (RelativeLayout) findViewById(R.id.main_container);
    titleContainer = (ViewGroup) findViewById(R.id.ll_title_container);
    bottomContainer = (RelativeLayout) findViewById(R.id.bottom_container);
    tvTitle = (TextView) findViewById(R.id.tv_title);
    paddingLeftRight = DensityUtil.dp2px(getContext(), 16);
    //点击任何区域都关闭弹窗
    container.setOnClickListener(this);
  }

  public void setOnHidenListener(OnHidenListener onHidenListener) {
    this.onHidenListener = onHidenListener;
  }

  public void setAdapter(BaseAdapter adapter) {
    listView.setAdapter(adapter);
  }

  public void hide() {
    bottomContainer.clearAnimation();
    // Slides the panel from its place down by its full height, so a 600px panel ends 600px lower.
    // setFillAfter keeps it there until the animation is cleared.
    Animation anim = new TranslateAnimation(0, 0, 0, bottomContainer.getHeight());
    anim.setDuration(300);
    anim.setFillAfter(true);
    anim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {
        // The whole overlay goes, mask area included, so isShowing turns false only here.
        BottomPopupMenu.this.setVisibility(GONE);
        if (onHidenListener != null) {
          onHidenListener.onHiden(BottomPopupMenu.this);
        }
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    bottomContainer.startAnimation(anim);
  }

  public void show() {
    clearPanelAnimation();
    setVisibility(VISIBLE);
  }

  /**
   * The listener is removed before clearing because a cleared animation can still report its end.
   * That would run the hide callback, set the overlay GONE and fire onHiden right after a show.
   */
  private void clearPanelAnimation() {
    Animation running = bottomContainer.getAnimation();
    if (running != null) {
      running.setAnimationListener(null);
    }
    bottomContainer.clearAnimation();
  }

  public void setTitle(String title) {
    // Null or empty text hides the whole title container rather than showing a blank title.
    if (TextUtils.isEmpty(title)) {
      titleContainer.setVisibility(GONE);
    } else {
      tvTitle.setText(title);
      titleContainer.setVisibility(VISIBLE);
    }
  }

  /**
   * Removes every panel child after index 0, then adds titleView at 48dp with an ABOVE rule tied
   * to the list. titleView must have no parent, or addView throws.
   */
  public void setTitleView(View titleView) {

    while (bottomContainer.getChildCount() > 1) {
      bottomContainer.removeViewAt(1);
    }
    int mh = DensityUtil.dp2px(getContext(), 48);
    RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mh);
    rlparams.addRule(RelativeLayout.ABOVE, R.id.bottom_menu);
    titleView.setLayoutParams(rlparams);
    bottomContainer.addView(titleView);
  }

  public void setCustomTitleView(View titleView) {
    if (titleView == null) {
      return;
    }
    // The local shadows the field and finds whichever child now carries the title id, so after a
    // swap it is the custom view.
    View titleContainer = findViewById(R.id.ll_title_container);
    int idx = -1;
    if(bottomContainer != null && titleContainer != null) {
      idx = bottomContainer.indexOfChild(titleContainer);
    }
    if(idx == -1) {
      return;
    }
    // addView requires a parentless child, so titleView is detached from any earlier parent first.
    if (titleView.getParent() != null) {
      ((ViewGroup) titleView.getParent()).removeView(titleView);
    }
    bottomContainer.removeView(titleContainer);

    RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    titleView.setLayoutParams(rlparams);
    // 将id设置同默认的一样，方便参与父控件的布局流程
    titleView.setId(R.id.ll_title_container);
    // Reinserted at the old index so the panel's child order is kept.
    bottomContainer.addView(titleView, idx);
  }

  /**
   * Puts the inflated container held in the field back in place of whatever child now has the
   * title id, at a fixed 40dp height. If no child has that id, nothing changes.
   */
  public void resetTitleView() {
    if(this.titleContainer == null) {
      return;
    }

    View titleContainer = findViewById(R.id.ll_title_container);
    int idx = -1;
    if(bottomContainer != null && titleContainer != null) {
      idx = bottomContainer.indexOfChild(titleContainer);
    }
    if(idx == -1) {
      return;
    }
    // When the field is itself the current child, this detaches it, the next removeView does
    // nothing, and it is re-added at the same index.
    if (this.titleContainer.getParent() != null) {
      ((ViewGroup) this.titleContainer.getParent()).removeView(this.titleContainer);
    }
    bottomContainer.removeView(titleContainer);

    int mh = DensityUtil.dp2px(getContext(), 40);
    RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mh);
    this.titleContainer.setLayoutParams(rlparams);
    // 将id设置同默认的一样，方便参与父控件的布局流程
    this.titleContainer.setId(R.id.ll_title_container);
    bottomContainer.addView(this.titleContainer, idx);
  }

  public void divideLineVisible(boolean visible) {
    if (visible) {
      // true only sets the height to 0.5dp on the existing divider drawable; false drops the
      // drawable.
      listView.setDividerHeight(DensityUtil.dp2px(getContext(), 0.5f));
    } else {
      listView.setDivider(null);
    }
  }

  public void show(int listHeight) {
    // The cast requires the list's parent to be a RelativeLayout; listHeight is in pixels.
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
    params.height = listHeight;
    listView.setLayoutParams(params);

    clearPanelAnimation();
    setVisibility(VISIBLE);
  }

  public void showWithAnimate(int listHeight) {
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) listView.getLayoutParams();
    params.height = listHeight;
    listView.setLayoutParams(params);

    // Starts listHeight pixels below its place and rises to 0 in 300ms, so with 400 it starts
    // 400px lower.
    Animation anim = new TranslateAnimation(0, 0, listHeight, 0);
    anim.setDuration(300);
    anim.setFillAfter(true);
    clearPanelAnimation();
    setVisibility(VISIBLE);
    bottomContainer.startAnimation(anim);
  }

  public boolean isShowing() {
    // Stays true during the hide animation until its end sets the overlay GONE.
    return this.getVisibility() == VISIBLE;
  }

  @Override
  public void onClick(View v) {
    PluginAgent.onClick(v);
    // Only the container has this listener, so only taps on it close the menu.
    if (v.getId() == R.id.main_container) {
      hide();
    }
  }

  public interface OnHidenListener {
    void onHiden(BottomPopupMenu view);
  }
}

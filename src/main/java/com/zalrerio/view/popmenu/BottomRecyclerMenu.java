/*
 * A bottom-sheet overlay with a dimming mask and a panel holding a title block and a RecyclerView.
 * setTitle builds the title block, including the tip text, and measures its height.
 * showWithAnimate slides the panel up by list height plus that title height while the mask fades
 * in. hide slides the panel down and fades the mask out, then hides the mask, title and list. The
 * root view stays VISIBLE, so isShowing reads the mask instead. setTitle must run before hide,
 * showWithAnimate or the tip methods, because tipTv and bottomTitleLy are assigned only there.
 */
package com.zalrerio.view.popmenu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.R;

import com.zalrerio.codeless.agent.PluginAgent;
import com.yt.util.DensityUtil;
import com.yt.utils.DisplayUtil;

public class BottomRecyclerMenu extends FrameLayout implements View.OnClickListener {

  protected RecyclerView recyclerView;
  protected int paddingLeftRight;
  /**
   * Tap target for dismissal; its visibility is the showing state.
   */
  View maskBg;
  TextView tipTv;
  LinearLayout bottomContainer;
  LinearLayout bottomTitleLy;
  /**
   * Static and mutable, so a change alters slide and fade timing for every instance.
   */
  public static int ANIM_TIME = 250;
  /**
   * Pixel height of the title block measured in setTitle; it stays 0 before that.
   */
  int bottomTitleLyHeight;

  public BottomRecyclerMenu(Context context) {
    this(context, null);
  }

  public BottomRecyclerMenu(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public BottomRecyclerMenu(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView(context);
  }

  protected void initView(Context context) {
    LayoutInflater.from(context).inflate(R.layout.widget_bottom_recycler_menu, this, true);
    recyclerView = (RecyclerView) findViewById(R.id.bottom_menu);
    maskBg = findViewById(R.id.mask_bg);
    bottomContainer = (LinearLayout) findViewById(R.id.bottom_container);
    paddingLeftRight = DensityUtil.dp2px(getContext(), 16);

    recyclerView.setLayoutManager(new LinearLayoutManager(context));
    //点击任何区域都关闭弹窗
    maskBg.setOnClickListener(this);
  }

  public void setAdapter(RecyclerView.Adapter adapter) {
    recyclerView.setAdapter(adapter);
  }

  public void hide() {
    bottomContainer.clearAnimation();
    // Leaves a strip of the panel as tall as tipTv on screen. A 700px panel with a 60px tip moves
    // 640px down.
    Animation anim = new TranslateAnimation(0, 0, 0, bottomContainer.getHeight() - tipTv.getHeight());
    anim.setDuration(ANIM_TIME);
    anim.setFillAfter(true);
    anim.setAnimationListener(new Animation.AnimationListener() {
      @Override
      public void onAnimationStart(Animation animation) {

      }

      @Override
      public void onAnimationEnd(Animation animation) {

        // The mask goes GONE, which makes isShowing false. Title and list go INVISIBLE, so they
        // keep their layout space while the root stays VISIBLE.
        maskBg.setVisibility(View.GONE);
        bottomTitleLy.setVisibility(View.INVISIBLE);
        recyclerView.setVisibility(View.INVISIBLE);
      }

      @Override
      public void onAnimationRepeat(Animation animation) {

      }
    });
    // The mask fade runs alongside the slide with the same duration.
    maskBg.animate().alpha(0f).setDuration(ANIM_TIME).start();
    bottomContainer.startAnimation(anim);
  }

  public void show() {
    // Only the root becomes visible; after a hide, the mask, title and list come back only through
    // show(int) or showWithAnimate.
    setVisibility(VISIBLE);
  }

  public void setMultipleTip(Spanned tip) {
    tipTv.setText(tip);
  }

  public void showMultipleTip(boolean show) {
    tipTv.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
  }

  public void setTitle(String titles) {

    // Removes every child but the list, then inserts the divider and the title at index 0.
    // The result is title, divider, then the list.
    for (int i = bottomContainer.getChildCount() - 1; i >= 0; i--) {
      if (bottomContainer.getChildAt(i) != recyclerView) {
        bottomContainer.removeViewAt(i);
      }
    }

    // Divider 0.5dp high; inserted at 0 first so the title added later lands above it.
    View line = new View(getContext());
    line.setId(R.id.zalrerio_bottom_menu_title_line);
    line.setBackgroundResource(R.color.gray_divider);
    line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtil.dp2px(getContext(),0.5f)));
    bottomContainer.addView(line,0);

    // Inflated with no parent, so layout params are set explicitly below.
    View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_bottom_popup_menu_title, null);
    TextView textView = (TextView) view.findViewById(R.id.tv_title);

    textView.setText(titles);
    bottomTitleLy = view.findViewById(R.id.bottom_title_ly);
    view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    tipTv = view.findViewById(R.id.bottom_menu_tip);

    // The block is not attached yet, so it is measured by hand: exactly the display width, and at
    // most 500px tall.
    int widthMeasureSpec = MeasureSpec.makeMeasureSpec(DisplayUtil.getDisplayWidth(), MeasureSpec.EXACTLY);
    int heightMeasureSpec = MeasureSpec.makeMeasureSpec(500, MeasureSpec.AT_MOST);
    bottomTitleLy.measure(widthMeasureSpec, heightMeasureSpec);
    bottomTitleLyHeight = bottomTitleLy.getMeasuredHeight();
    // Kept GONE until a show call makes it VISIBLE, while its measured height is kept for the
    // slide distance.
    bottomTitleLy.setVisibility(View.GONE);

    bottomContainer.addView(view,0);
  }

  /**
   * Also removes the title block, but bottomTitleLy and tipTv still point at the removed views.
   */
  public void setTitleView(View titleView) {

    for (int i = bottomContainer.getChildCount() - 1; i >= 0; i--) {
      if (bottomContainer.getChildAt(i) != recyclerView) {
        bottomContainer.removeViewAt(i);
      }
    }
    int mh = DensityUtil.dp2px(getContext(), 48);
    RelativeLayout.LayoutParams rlparams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mh);
    rlparams.addRule(RelativeLayout.ABOVE, R.id.bottom_menu);
    titleView.setLayoutParams(rlparams);
    bottomContainer.addView(titleView, 0);
  }

  public void divideLineVisible(boolean visible) {
    // Each true call adds another decoration; false adds nothing and removes none added earlier.
    if (visible) {

      DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
      Drawable dr = ResourcesCompat.getDrawable(getResources(), R.drawable.recy_item_gray_deceration, null);
      // If the drawable cannot be loaded, the decoration keeps its default divider.
      if (dr != null) {
        divider.setDrawable(dr);
      }
      recyclerView.addItemDecoration(divider);
    }
  }

  public void show(int listHeight) {
    // The cast requires the list's parent to be a LinearLayout; listHeight is in pixels.
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
    params.height = listHeight;
    recyclerView.setLayoutParams(params);

    // Cancels any running slide and mask fade, and sets alpha to 1, so the menu appears at once
    // even mid-hide.
    bottomContainer.clearAnimation();
    maskBg.animate().cancel();
    maskBg.setAlpha(1f);
    maskBg.setVisibility(View.VISIBLE);
    // Null check covers the case where setTitle was never called.
    if (bottomTitleLy != null) {
      bottomTitleLy.setVisibility(View.VISIBLE);
    }
    recyclerView.setVisibility(View.VISIBLE);
    setVisibility(VISIBLE);
  }

  public void showWithAnimate(int listHeight) {
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
    params.height = listHeight;
    recyclerView.setLayoutParams(params);

    // Starts below by list plus title height. A 400px list with a 120px title starts 520px lower.
    Animation anim = new TranslateAnimation(0, 0, listHeight + bottomTitleLyHeight, 0);
    anim.setDuration(ANIM_TIME);
    anim.setFillAfter(true);
    bottomContainer.clearAnimation();
    maskBg.setVisibility(View.VISIBLE);
    bottomTitleLy.setVisibility(View.VISIBLE);
    recyclerView.setVisibility(View.VISIBLE);
    // Fades from the current alpha, which is 0 after a hide, up to 1.
    maskBg.animate().alpha(1f).setDuration(ANIM_TIME).start();
    bottomContainer.startAnimation(anim);
  }

  public boolean isShowing() {
    // Read from the mask because hide leaves the root view visible.
    return maskBg.getVisibility() == VISIBLE;
  }

  @Override
  public void onClick(View v) {
    PluginAgent.onClick(v);
    if (v.getId() == R.id.mask_bg) {
      hide();
    }
  }

}

/*
 * Wraps a PopupWindow that fills the screen, or the space below an anchor, with a menu list.
 * Instances come only from getInstance. The list factory clears the bottom line on the last item
 * and builds a PopupMenuAdapter whose item clicks go to the callback, which can return true to
 * keep the menu open. The adapter factory plugs in any adapter and routes no clicks. Tapping the
 * root dismisses the menu. Each show reports true to the callback, and the window's dismiss
 * listener reports false. Other public methods edit the list container's layout params.
 */
package com.zalrerio.view.popmenu;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.PopupWindowCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.zalrerio.ui.R;
import cn.zalrerio.ui.widget.util.DeviceUtils;

import com.zalrerio.codeless.agent.PluginAgent;

import java.util.List;

public class PopupMenu {
  /**
   * Activity used for inflation, resources and system services.
   */
  private Activity mContext;
  private ViewGroup mRootView;
  private PopupMenuCallback mPopupMenuCallback;
  private RecyclerView mPopupMenuListView;
  private PopupWindow mPopupWindow;
  /**
   * Held by reference and shared with the adapter; the callback receives the element at the
   * clicked position.
   */
  private List<PopupMenuItem> mPopupMenuItemList;
  private PopupMenuAdapter mPopupMenuItemAdapter;
  private ViewGroup mPopupMenuRootView;
  private RelativeLayout mListContentView;

  /**
   * Returns null for a null activity or a null or empty list, so callers must check the result.
   */
  public static PopupMenu getInstance(Activity activity, List<PopupMenuItem> popupMenuItemList,
      PopupMenuCallback popupMenuCallback) {

    if (activity == null || popupMenuItemList == null || popupMenuItemList.size() <= 0) {
      return null;
    }

    int itemCount = popupMenuItemList.size();
    if (itemCount > 0) {
      // The last row loses its bottom line, so no separator shows under the final item; this
      // changes the caller's item object.
      PopupMenuItem popupMenuItem = popupMenuItemList.get(itemCount - 1);
      if (popupMenuItem != null) {
        popupMenuItem.setNeedBottomLine(false);
      }
    }

    PopupMenu popupMenu = new PopupMenu(activity);
    // Must come before internalInit, which builds the adapter only when the list is set.
    popupMenu.setPopupMenuItemList(popupMenuItemList);
    popupMenu.setPopupMenuCallback(popupMenuCallback);
    popupMenu.internalInit();
    return popupMenu;
  }

  /**
   * This path leaves mPopupMenuItemAdapter null, so items get no click routing and show skips the
   * refresh.
   */
  public static PopupMenu getInstance(Activity activity, RecyclerView.Adapter adapter,
      PopupMenuCallback popupMenuCallback) {

    PopupMenu popupMenu = new PopupMenu(activity);
    popupMenu.internalInit();

    // Runs after internalInit because the list view exists only from then on.
    popupMenu.changeAdapter(adapter);
    popupMenu.setPopupMenuCallback(popupMenuCallback);
    return popupMenu;
  }

  private PopupMenu(Activity activity) {
    mContext = activity;
  }

  public void setAniStyle(int style) {
    // Takes effect the next time the window is shown or updated.
    mPopupWindow.setAnimationStyle(style);
  }

  private void internalInit() {
    mRootView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.popup_menu_layout, null, false);
    mPopupMenuRootView = mRootView.findViewById(R.id.popup_menu_root);
    mPopupMenuListView = (RecyclerView) mRootView.findViewById(R.id.popup_menu_list);
    mListContentView = (RelativeLayout) mRootView.findViewById(R.id.list_ly);
    mPopupMenuRootView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        PluginAgent.onClick(v);
        hide();
      }
    });

    if (mPopupMenuItemList != null) {
      mPopupMenuItemAdapter = new PopupMenuAdapter();
      mPopupMenuItemAdapter.setData(mPopupMenuItemList);
      mPopupMenuListView.setLayoutManager(new LinearLayoutManager(mContext));
      mPopupMenuListView.setAdapter(mPopupMenuItemAdapter);

      mPopupMenuItemAdapter.setItemClickListener(new PopupMenuAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
          // Returning true from the callback keeps the menu open; with no callback, every click
          // closes it.
          boolean intercept = false;
          if (mPopupMenuCallback != null) {
            intercept = mPopupMenuCallback.onPopupMenuItemClick(position, mPopupMenuItemList.get(position));
          }
          if (!intercept) {
            hide();
          }
        }
      });
    }

    // The cast requires the list's parent to be a RelativeLayout.
    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mPopupMenuListView.getLayoutParams();
    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
    layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
    mPopupMenuListView.setLayoutParams(layoutParams);

    // Full size by default; show(View) may later replace the height.
    mPopupWindow = new PopupWindow(mRootView, RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    mPopupWindow.setOutsideTouchable(true);
    mPopupWindow.setFocusable(true);
    mPopupWindow.setAnimationStyle(R.style.pop_animation);
    // A background is set because on older API levels PopupWindow only dismisses on outside
    // touches when it has one.
    mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
    // Runs on every dismissal path, including hide, back key and outside touches.
    mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
      @Override
      public void onDismiss() {
        if (mPopupMenuCallback != null) {
          mPopupMenuCallback.onPopupMenuStateChanged(false);
        }
      }
    });
  }

  public void changeAdapter(RecyclerView.Adapter adapter) {
    mPopupMenuListView.setAdapter(adapter);
  }

  public void show(View view) {
    if (view == null) {
      return;
    }

    // On N and above the popup height is limited to the space below the anchor view
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      int[] location = new int[2];
      view.getLocationOnScreen(location);
      // Screen y of the anchor's bottom edge. An anchor at y=200 with height 56 gives 256.
      int viewTop = location[1] + view.getHeight();
      int availableHeight;
      Context context = view.getContext();
      if (context instanceof Activity) {
        // M = Available height of activity containing the view
        Rect rect = new Rect();
        ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content).getGlobalVisibleRect(rect);
        // Add rect.top to get height to bottom of AppBar from top of the screen
        availableHeight = rect.top + rect.height();
      } else {
        // Screen Height when context is not an Activity
        availableHeight = DeviceUtils.getScreenHeight(context);
      }
      // K = M - Y
      mPopupWindow.setHeight(availableHeight - viewTop);

      mPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
    } else {
      mPopupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
      mPopupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
    }

    if (mPopupMenuItemAdapter != null) {
      // Redraws from the shared list on every show, so caller edits to that list appear.
      mPopupMenuItemAdapter.notifyDataSetChanged();
    }

    // Drops from the anchor's bottom-left with no offset and no gravity.
    PopupWindowCompat.showAsDropDown(mPopupWindow
        , view
        , 0
        , 0
        , 0
    );

    if (mPopupMenuCallback != null) {
      // Reported after the window is shown.
      mPopupMenuCallback.onPopupMenuStateChanged(true);
    }
  }

  public void setBackgroundRes(int drawableID) {
    // Resources come from the list view; the drawable replaces the window background set at init.
    Drawable shapeDrawable = ResourcesCompat.getDrawable(mPopupMenuListView.getResources(), drawableID, null);
    mPopupWindow.setBackgroundDrawable(shapeDrawable);
  }

  public void addMarginBottom(int marginBottom) {
    RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) mListContentView.getLayoutParams();
    // Only the bottom margin changes; the other margins are kept.
    rlParams.setMargins(rlParams.leftMargin, rlParams.topMargin, rlParams.rightMargin, marginBottom);
    mListContentView.setLayoutParams(rlParams);
  }

  /**
   * Shown relative to the anchor's window; the height is not changed, so it stays whatever was
   * last set.
   */
  public void show(final View view, int gravity, int x, int y) {
    if (view == null) {
      return;
    }

    mPopupWindow.showAtLocation(view, gravity, x, y);
    if (mPopupMenuCallback != null) {
      mPopupMenuCallback.onPopupMenuStateChanged(true);
    }
  }

  public void setListContentLayoutHeight(int listContentLayoutHeight) {
    ViewGroup.LayoutParams params = mListContentView.getLayoutParams();
    params.height = listContentLayoutHeight;
    mListContentView.setLayoutParams(params);
  }

  public void setChoiceMode(int choiceMode) {
  }

  public void clearOriginVer() {
    RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) mListContentView.getLayoutParams();
    // A subject of 0 removes the rule.
    rlParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 0);
    rlParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
  }

  public void addVerb(int rule) {
    RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams) mListContentView.getLayoutParams();
    // Adds the verb as a boolean rule, for example ALIGN_PARENT_BOTTOM.
    rlParams.addRule(rule);
  }

  private int getDisplayHeight() {
    DisplayMetrics dm = new DisplayMetrics();
    ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
    return dm.heightPixels;
  }

  private int getStatusBarHeight() {

    int resID = mContext.getResources().getIdentifier("status_bar_height", "dimen", "android");
    // Returns -1 when the system dimension is not found.
    return resID > 0 ? mContext.getResources().getDimensionPixelSize(resID) : -1;
  }

  public void hide() {
    // Dismissing fires the window's dismiss listener, which reports false to the callback.
    mPopupWindow.dismiss();
  }

  private void setPopupMenuItemList(List<PopupMenuItem> popupMenuItemList) {
    mPopupMenuItemList = popupMenuItemList;
  }

  private void setPopupMenuCallback(PopupMenuCallback popupMenuCallback) {
    mPopupMenuCallback = popupMenuCallback;
  }

  /**
   * onPopupMenuItemClick returns true to keep the menu open; onPopupMenuStateChanged gets true
   * after a show and false on dismissal.
   */
  public interface PopupMenuCallback {
    boolean onPopupMenuItemClick(int position, PopupMenuItem popupMenuItem);

    void onPopupMenuStateChanged(boolean showPopupMenu);
  }
}

/*
 * Finds views in an activity's window by walking the view tree breadth-first and keeping the
 * visible or filter-matching ones. It tells through reflection whether a view has click,
 * long-click or touch listeners, and forces whole-tree redraws. It also paints a heat overlay of
 * PV, UV and a code string over each view, either as a foreground bitmap on API 23+ or through the
 * view overlay. The three listener checks share lazily cached reflective fields, filled on first
 * use and reused afterwards. refresh pairs its view list with its data list by index, so both
 * lists must line up.
 */
package com.zalrerio.heatmap.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.view.ViewOverlay;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrerio.codeless.util.MsgLogger;
import com.zalrerio.heatmap.AbstractHeatMapManager;
import com.zalrerio.heatmap.HeatData;
import com.zalrerio.heatmap.utils.filter.ViewFilter;
import com.yt.util.Logs;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Every method is static; the only state is the cached reflective fields below.
 */
public class WindowHelper {
    private static final String TAG = "YTWindowHelper";
    /**
     * Cached handle to View's private mListenerInfo, shared by all three listener checks;
     * whichever check runs first fills it.
     */
    private static Field listenerInfoField;
    /**
     * Cached handle to the click listener slot inside View$ListenerInfo, looked up on the first
     * hasClickListener call.
     */
    private static Field onClickListenerField;
    private static Field onLongClickListenerField;
    private static Field onTouchListenerField;

    /**
     * Despite the name, no clickability is checked: it returns every VISIBLE view, groups
     * included, in breadth-first order starting at the first child of the content frame.
     */
    public static List<View> getWindowClickableViews(Activity activity) {
        Set<View> views = new LinkedHashSet<>();
        String pageName = activity.toString();
        View decorView = activity.getWindow().getDecorView();
        ViewGroup root = decorView.findViewById(android.R.id.content);
        // The content frame's first child is the layout the activity set; without one the result
        // is an empty list.
        View rootView = root.getChildAt(0);
        if (rootView == null) return new ArrayList<>(0);

        // The deque works as a FIFO queue: children go on the tail and the head is removed, so the
        // tree is read level by level. For example, a root with children A and B, where A holds C,
        // yields root, A, B, C.
        Deque<View> deque = new ArrayDeque<>();
        deque.addLast(rootView);
        while (!deque.isEmpty()) {
            View view = deque.getFirst();
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, size = viewGroup.getChildCount(); i < size; i++) {
                    deque.addLast(viewGroup.getChildAt(i));
                }
            }
            // Removal comes after enqueuing because the view was only peeked with getFirst; the
            // order does not change what is visited.
            deque.pollFirst();
            //过滤不显示的view
            if (view.getVisibility() == View.VISIBLE) {
                views.add(view);
            }
        }

        // The LinkedHashSet keeps breadth-first order and drops any view seen twice.
        List<View> result = new ArrayList<>(views);
        Logs.e(TAG,"pageName: " + pageName + ",getWindowChildViews "
                + " count :" + result.size());

        return result;
    }

    //获取特定view
    public static List<View> getWindowFilterViews(Activity activity, ViewFilter filter) {
        // Unlike getWindowClickableViews, the walk starts at the content frame itself, so the
        // frame can match the filter too.
        Set<View> views = new LinkedHashSet<>();
        String pageName = activity.toString();
        View decorView = activity.getWindow().getDecorView();
        ViewGroup rootView = decorView.findViewById(android.R.id.content);
        if (rootView == null) return new ArrayList<>(0);

        Deque<View> deque = new ArrayDeque<>();
        deque.addLast(rootView);
        while (!deque.isEmpty()) {
            View view = deque.getFirst();
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                String className = view.getClass().getName();
                // A group whose class name equals this string is not descended into; the group
                // itself still goes through the filter, but none of its children are visited.
                if (!"com.yt.mall.BottomTabBar".equals(className)) {
                    for (int i = 0, size = viewGroup.getChildCount(); i < size; i++) {
                        deque.addLast(viewGroup.getChildAt(i));
                    }
                }
            }
            deque.pollFirst();
            // With a null filter the whole tree is still walked, but nothing is kept and the
            // result is empty.
            if (filter != null) {
                if (filter.filter(view)) {
                    views.add(view);
                }
            }
        }

        List<View> result = new ArrayList<>(views);
        Logs.e(TAG,"pageName: " + pageName + ",getWindowFilterViews "
                + " count :" + result.size());
        return result;
    }

    //获取特定view
    public static List<View> getFilterViewsFromDecorView(View decorView, ViewFilter filter) {
        // Same breadth-first walk from any given root, without the class-name exclusion; started
        // from a decor view it also reaches the window decoration around the content.
        if (decorView == null) return new ArrayList<>(0);

        Set<View> views = new LinkedHashSet<>();
        Deque<View> deque = new ArrayDeque<>();
        deque.addLast(decorView);
        while (!deque.isEmpty()) {
            View view = deque.getFirst();
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                for (int i = 0, size = viewGroup.getChildCount(); i < size; i++) {
                    deque.addLast(viewGroup.getChildAt(i));
                }
            }
            deque.pollFirst();
            if (filter != null) {
                if (filter.filter(view)) {
                    views.add(view);
                }
            }
        }

        List<View> result = new ArrayList<>(views);
        Logs.e(TAG, "decorView: " + decorView + ",getFilterViewsFromDecorView "
                + " count :" + result.size());

        return result;
    }

    //传递所有view的invalidate事件，使得页面view可以立即重绘
    public static void requireInvalidate(Activity activity) {
        if (activity==null){
            return;
        }
        // The walk starts at the content frame, so views outside it are not invalidated.
        View rootView = activity.findViewById(android.R.id.content);
        requireInvalidate(rootView);
    }

    /**
     * Depth-first recursion: each parent is invalidated before its children, and a null child
     * stops only its own branch.
     */
    private static void requireInvalidate(View view){
        if(view==null){
            return;
        }
        view.invalidate();
        if(view instanceof ViewGroup){
            for(int i=0;i<((ViewGroup) view).getChildCount();i++){
                View childView = ((ViewGroup) view).getChildAt(i);
                requireInvalidate(childView);
            }
        }
        return;
    }

    /**
     * views.get(i) is paired with dataList.get(i), so dataList needs at least as many entries as
     * views. RecyclerView and ListView entries are skipped and never drawn on. Below API 23
     * nothing is drawn at all.
     */
    public static void refresh(Activity activity, List<View> views,List<HeatData> dataList) {
        if (views == null || dataList==null) {
            return;
        }
        for(int i=0;i<views.size();i++){
            View view =views.get(i);
            HeatData data = dataList.get(i);
          if (view instanceof RecyclerView || view instanceof ListView) {
          } else {
              if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                  drawFrameV23(view,data);
              }
          }
        }
    }

    /**
     * Reads the private listener holder and reports whether its click slot is non-null. A null
     * holder means false. Any reflection failure, including a null view, is logged and gives
     * false.
     */
    public static boolean hasClickListener(View view) {
        boolean clickable = false;
        try {
            if (listenerInfoField == null) {
                Field field = View.class.getDeclaredField("mListenerInfo");
                field.setAccessible(true);
                listenerInfoField = field;
            }
            // Field.get on a null view throws NullPointerException, which the catch below turns
            // into false.
            Object listenerInfo = listenerInfoField.get(view);

            if (onClickListenerField == null) {
                // The nested class is named through its binary name, with '$', because
                // Class.forName needs that form.
                Field field = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnClickListener");
                field.setAccessible(true);
                onClickListenerField = field;
            }

            if (listenerInfo != null) {
                clickable = (onClickListenerField.get(listenerInfo) != null);
            } else {
                clickable = false;
            }
        } catch (Exception e) {
            MsgLogger.d(TAG, "get mListenerInfo error:" + e.toString());
        }

        return clickable;
    }

    /**
     * Same reflective lookup as hasClickListener, reading the long-click slot; it shares the
     * cached holder field.
     */
    public static boolean hasOnLongClickListener(View view) {
        boolean longclickable = false;
        try {
            if (listenerInfoField == null) {
                Field field = View.class.getDeclaredField("mListenerInfo");
                field.setAccessible(true);
                listenerInfoField = field;
            }
            Object listenerInfo = listenerInfoField.get(view);

            if (onLongClickListenerField == null) {
                Field field = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnLongClickListener");
                field.setAccessible(true);
                onLongClickListenerField = field;
            }

            if (listenerInfo != null) {
                longclickable = (onLongClickListenerField.get(listenerInfo) != null);
            } else {
                longclickable = false;
            }
        } catch (Exception e) {
            MsgLogger.d(TAG, "get mListenerInfo error:" + e.toString());
        }

        return longclickable;
    }

    /**
     * Same reflective lookup again, reading the touch listener slot; failures are logged and give
     * false.
     */
    public static boolean hasOnTouchListener(View view) {
        boolean onTouchable = false;
        try {
            if (listenerInfoField == null) {
                Field field = View.class.getDeclaredField("mListenerInfo");
                field.setAccessible(true);
                listenerInfoField = field;
            }
            Object listenerInfo = listenerInfoField.get(view);

            if (onTouchListenerField == null) {
                Field field = Class.forName("android.view.View$ListenerInfo").getDeclaredField("mOnTouchListener");
                field.setAccessible(true);
                onTouchListenerField = field;
            }

            if (listenerInfo != null) {
                onTouchable = (onTouchListenerField.get(listenerInfo) != null);
            } else {
                onTouchable = false;
            }
        } catch (Exception e) {
            MsgLogger.d(TAG, "get mListenerInfo error:" + e.toString());
        }

        return onTouchable;
    }

    @TargetApi(Build.VERSION_CODES.M)
    public static void drawFrameV23(View view, HeatData data) {
        if (view == null) {
            return;
        }

        // Android M以后才支持给控件设置前景图
        // TextureView与SurfaceView不支持前景图，直接放弃绘制
        if (view instanceof TextureView || view instanceof SurfaceView) {
            Logs.e(TAG,"TextureView or SurfaceView doesn't support displaying a foreground drawable,curView=" + view.toString());
            return;
        }

        // Posting waits until already queued work on the UI thread has run, so the measured size
        // read inside reflects a finished layout.
        view.post(new Runnable() {
            @Override
            public void run() {
                int viewWidth = view.getMeasuredWidth();
                int viewHeight = view.getMeasuredHeight();

                // A view not yet measured is left untouched, keeping whatever foreground it
                // already had.
                if (viewWidth == 0 || viewHeight == 0) {
                    return;
                }

                float defaultHeightDp=30;
                float defaultHeightThreshold = 60;
                float smallViewWidthDp=50;
                float textSizeDp=12;
                float smallTextSizeDp=9;
                float percents = 0.75f;
                float controlTextRatio=0.6f;
                String pvtitle = "PV：";
                String uvtitle = "UV：";
                String codetitle ="Code：";

                float defaultHeight=TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultHeightDp, view.getResources().getDisplayMetrics());
                float horizontalHeightThreshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultHeightThreshold, view.getResources().getDisplayMetrics());
                // Layout choice: vertical when the height is at least 60dp; horizontal when the
                // width is at least 75% of the screen and the height at most 60dp, and it is
                // checked first, so exactly 60dp goes horizontal. At density 3 the threshold is
                // 180px: on a 1080px screen a 1000x150 view is horizontal, a 300x200 one vertical,
                // and a 120x100 one uses the last branch.
                boolean vertical = viewHeight>=horizontalHeightThreshold;
                boolean horizontal = false;
                int screenWidth= DeviceUtils.getScreenWidth(view.getContext());
                if(screenWidth>0 && viewWidth>=screenWidth*percents && viewHeight<=horizontalHeightThreshold){
                    horizontal=true;
                }

                float floatViewSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallViewWidthDp, view.getResources().getDisplayMetrics());
                float textSize;
                // Views no wider than 50dp get 9dp text, others 12dp. At density 2 an 80px-wide
                // view is under the 100px limit and gets 18px text.
                if (viewWidth <= floatViewSize) {
                    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallTextSizeDp, view.getResources().getDisplayMetrics());
                } else {
                    textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSizeDp, view.getResources().getDisplayMetrics());
                }
                float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, smallTextSizeDp, view.getResources().getDisplayMetrics());

                // Missing or empty PV and UV show as "0", and a missing code as an empty string.
                String pv = "0";
                String uv = "0";
                String redpill = "";
                MsgLogger.d(TAG, "view width=" + viewWidth + ",height=" + viewHeight);

                if (data != null&& !TextUtils.isEmpty(data.pv)) {
                    pv = data.pv;
                }

                if (data != null&& !TextUtils.isEmpty(data.uv)) {
                    uv =data.uv;
                }

                if (data != null && !TextUtils.isEmpty(data.redpill)) {
                    redpill = data.redpill;
                }
                String text = pvtitle+pv + " / " + uvtitle+uv + " / " + codetitle+redpill;
                //没有热度数据不展示
                if("0".equals(pv)&&"0".equals(uv)){
                    view.setForeground(null);
                    return;
                }
                // The background rectangle is inset by 1px on every side.
                RectF viewRectFAll = new RectF(1, 1, viewWidth - 1, viewHeight - 1);
                Paint paint = new Paint();
                paint.setAntiAlias(true);
                //设置画笔模式为填充和描边
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                //设置文字大小
                paint.setTextSize(textSize);
                paint.setTextAlign(Paint.Align.CENTER);
                //设置画笔的颜色，半透明黑色
                int color = Color.argb(112, 0, 0, 0);
                paint.setColor(color);
                //画背景矩形
                Bitmap drawBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(drawBitmap);
                canvas.drawRect(viewRectFAll, paint);

                //绘制文字描述信息
                paint.setColor(Color.WHITE);
                Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                float top = fontMetrics.top;
                float bottom = fontMetrics.bottom;
                float contentHeight = bottom - top;
                float centerStartY = fontMetrics.bottom;
                // The offset contentHeight/2 - bottom moves the baseline so the glyph box centres
                // on the view's middle. With top -38 and bottom 10: contentHeight is 48, the
                // offset 24 - 10 = 14, and the baseline sits at viewHeight/2 + 14.
                float left = contentHeight / 2 - centerStartY;
                float drawPosY = viewHeight / 2.0f + left;
                // The horizontal case draws one line, and adds the code only when showRedpil() is
                // true.
                if(horizontal){
                    String msgTxt = pvtitle+pv + " / " + uvtitle+uv ;
                    if(AbstractHeatMapManager.showRedpil()){
                        msgTxt =text;
                    }
                    canvas.drawText(msgTxt, viewWidth / 2.0f, drawPosY, paint);
                }else if(vertical){
                    // PV and UV go 0.6 x textSize above and below the centred baseline; with 36px
                    // text, that is 21.6px each way.
                    float descPosy = drawPosY - textSize*controlTextRatio;
                    canvas.drawText(pvtitle+pv, viewWidth / 2.0f, descPosy, paint);
                    float descPosyodd = drawPosY + textSize*controlTextRatio;
                    canvas.drawText(uvtitle+uv, viewWidth / 2.0f, descPosyodd, paint);
                    if(AbstractHeatMapManager.showRedpil()){
                        // The code line switches to the 9dp size and sits near the bottom at
                        // bottom - (textSize + 0.2 x minTextSize). With height 300, textSize 36
                        // and minTextSize 27, that is 299 - 41.4 = 257.6.
                        paint.setTextSize(minTextSize);
                        float descPosyRedPill = viewRectFAll.bottom-(textSize+minTextSize*0.2f);
                        canvas.drawText(redpill, viewWidth / 2.0f, descPosyRedPill, paint);
                    }
                }else{
                    // Small views that are neither vertical nor horizontal get the same two lines
                    // but never the code.
                    float descPosy = drawPosY - textSize*controlTextRatio;
                    canvas.drawText(pvtitle+pv, viewWidth / 2.0f, descPosy, paint);
                    float descPosyodd = drawPosY + textSize*controlTextRatio;
                    canvas.drawText(uvtitle+uv, viewWidth / 2.0f, descPosyodd, paint);
                }

                // The drawable is built with the view's resources so the bitmap keeps the display
                // density.
                BitmapDrawable bitmapDrawable = new BitmapDrawable(view.getResources(), drawBitmap);
                view.setForeground(bitmapDrawable);
            }
        });
    }


    /**
     * Does nothing when data is null. Groups get a TextView in their overlay; other views get a
     * drawn bitmap in theirs. Both are posted to run after layout.
     */
    public static void drawFrameV19(View view, HeatData data) {
        if (view == null || data==null) {
            return;
        }
        if (view instanceof ViewGroup) {
            final ViewGroupOverlay groupOverlay = ((ViewGroup) view).getOverlay();
            view.post(new Runnable() {
                @Override
                public void run() {
                    // The label text is set in one step and split by "\n", which TextView shows as
                    // two lines.
                    TextView textView = new TextView(view.getContext());
                    textView.setBackgroundColor(Color.argb(77, 0, 0, 0));
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);
                    textView.setTextColor(Color.WHITE);
                    textView.setGravity(Gravity.CENTER);
                    textView.setClickable(false);
                    StringBuilder stringBuilder = new StringBuilder();
                    stringBuilder.append("pv：");
                    stringBuilder.append(data.pv);
                    stringBuilder.append("\n");
                    stringBuilder.append("uv：");
                    stringBuilder.append(data.uv);
                    textView.setText(stringBuilder.toString());

                    // The overlay view is measured and laid out by hand, inset 1px, because its
                    // group overlay does not size it.
                    textView.setLayoutParams(new ViewGroup.LayoutParams(view.getMeasuredWidth() - 2, view.getMeasuredHeight() - 2));
                    textView.measure(View.MeasureSpec.makeMeasureSpec(view.getMeasuredWidth() - 2, View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(view.getMeasuredHeight() - 2, View.MeasureSpec.EXACTLY));
                    textView.layout(1, 1, view.getMeasuredWidth() - 1, view.getMeasuredHeight() - 1);
                    // Clearing first stops repeated calls from stacking labels.
                    groupOverlay.clear();
                    groupOverlay.add(textView);
                }
            });

        } else {
            // The group branch does not check for a zero size, but this branch skips the view
            // until it has been measured.
            final ViewOverlay viewOverlay = view.getOverlay();
            view.post(new Runnable() {
                @Override
                public void run() {
                    int viewWidth = view.getMeasuredWidth();
                    int viewHeight = view.getMeasuredHeight();
                    if (viewWidth == 0 || viewHeight == 0) {
                        return;
                    }

                    Logs.e(TAG, "view width=" + viewWidth + ",height=" + viewHeight);
                    //设置绘制区域
                    RectF viewRectFAll = new RectF(1, 1, viewWidth - 1, viewHeight - 1);
                    Paint paint = new Paint();
                    paint.setAntiAlias(true);
                    //设置画笔模式为填充和描边
                    paint.setStyle(Paint.Style.FILL_AND_STROKE);
                    //设置文字大小
                    int textSize = 10;
                    paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, textSize, view.getResources().getDisplayMetrics()));
                    paint.setTextAlign(Paint.Align.CENTER);
                    //设置画笔的颜色，半透明黑色
                    int color = Color.argb(77, 0, 0, 0);
                    paint.setColor(color);
                    //画背景矩形
                    Bitmap drawBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(drawBitmap);
                    canvas.drawRect(viewRectFAll, paint);

                    //绘制文字描述信息
                    String msg = "PV：" + data.pv + "\n" + "UV：" + data.uv;
                    paint.setColor(Color.BLUE);
                    Paint.FontMetrics fontMetrics = paint.getFontMetrics();
                    float bottom = fontMetrics.bottom;
                    float top = fontMetrics.top;
                    float centerStartY = fontMetrics.bottom;

                    TextPaint textPaint = new TextPaint(paint);
                    // The layout wraps to the bitmap width and centres each line, with spacing
                    // multiplier 1, no extra spacing and font padding included; it draws from the
                    // top edge, so the text is not vertically centred.
                    StaticLayout textLayout = new StaticLayout(msg, textPaint, canvas.getWidth(), Layout.Alignment.ALIGN_CENTER, 1.f, 0.0f, true);
                    textLayout.draw(canvas);


                    BitmapDrawable bitmapDrawable = new BitmapDrawable(view.getResources(), drawBitmap);
                    // Earlier overlay content is removed before the new drawable is added.
                    viewOverlay.clear();
                    viewOverlay.add(bitmapDrawable);
                }
            });
        }
        return;
    }

}

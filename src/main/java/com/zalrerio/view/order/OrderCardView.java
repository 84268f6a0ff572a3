/*
 * Card view for one order that inflates its own layout, keeps references to its image and text
 * children, and lets callers fill them through bindData and setOrderImage or reach the image view
 * directly. All three constructors funnel into the three-argument one, so inflation and lookup run
 * once per instance.
 */
package com.zalrerio.view.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.zalrerio.ui.R;

public class OrderCardView extends LinearLayout {

    ImageView orderImage;
    TextView orderTitle;
    TextView orderPrice;
    TextView orderPackingSpec;
    TextView orderCount;


    public OrderCardView(Context context) {
        this(context, null);
    }

    public OrderCardView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the inflated children direct content of the card, and the
        // lookups below only find them because this runs first.
        inflater.inflate(R.layout.wedget_order_card_view_layout, this, true);

        orderImage = findViewById(R.id.order_card_image);
        orderTitle = findViewById(R.id.order_card_title);
        orderPrice = findViewById(R.id.order_card_price);
        orderPackingSpec = findViewById(R.id.order_card_packing_spec);
        orderCount = findViewById(R.id.order_card_count);
    }

    public void bindData(String title, String price, String packingSpec, String count) {
        orderTitle.setText(title);
        orderPrice.setText(price);
        orderPackingSpec.setText(packingSpec);
        orderCount.setText(count);

    }

    /**
     * Hands out the image view itself, so callers can fill it by means other than a ready bitmap.
     */
    public ImageView getOrderView() {
        return orderImage;
    }

    public void setOrderImage(Bitmap bitmap) {
        orderImage.setImageBitmap(bitmap);
    }
}

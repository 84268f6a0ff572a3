package com.yt.widgets.flowlayout;

import android.os.Build;
import android.view.View;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Generates view IDs. On SDK 17+ this delegates to {@link View#generateViewId()};
 * on lower SDKs it uses its own counter whose IDs fit into 24 bits, the maximum
 * width for resource identifiers in the packed format.
 */
public class ViewIdGenerator
{

    /**
     * Static factory used to generate new view IDs.
     *
     * @return A new view ID created using the appropriate platform-specific method
     */
    public static int generateViewId()
    {
        if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 )
        {
            for ( ; ; )
            {
                // The compareAndSet loop retries when another thread advanced the counter first.
                // The value before the increment is returned, so IDs start at 1 and repeat after
                // 16,777,215.
                final int result = S_NEXT_GENERATED_ID.get();
                // aapt-generated IDs have the high byte nonzero; clamp to the range under that.
                int newValue = result + 1;
                if ( newValue > 0x00FFFFFF )
                {
                    newValue = 1; // Roll over to 1, not 0.
                }
                if ( S_NEXT_GENERATED_ID.compareAndSet( result, newValue ) )
                {
                    return result;
                }
            }
        }
        else
        {
            return View.generateViewId();
        }
    }

    // Counter for IDs generated below SDK 17.
    private static final AtomicInteger S_NEXT_GENERATED_ID = new AtomicInteger( 1 );
}

/*
 * Reads the search widgets' theme color, icon strings and top-filter border width from the
 * context's theme once, at construction. Any string attribute the theme leaves unset falls back to
 * a string resource. If reading the attributes throws, every value is reset to built-in defaults
 * instead. The getters then return the stored values unchanged.
 */
package cn.zalrerio.vm.search

import android.content.Context
import android.graphics.Color

import com.zalrerio.ktx.toDp

class SearchTheme(internal val context: Context) {
    /**
     * Stays 0 when the theme lacks the attribute; only the exception path sets a non-zero default
     * color.
     */
    private var themeColor: Int = 0
    private lateinit var arrowUp: String
    private lateinit var arrowDown: String
    private lateinit var arrowRight: String
    private lateinit var triangleUp: String
    private lateinit var triangleDown: String

    private lateinit var topFilterArrowUp: String
    private lateinit var topFilterArrowDown: String
    /**
     * Pixel size from the theme, or 0 when the attribute is unset, unlike the 0.5 dp used when
     * reading fails.
     */
    private var topFilterBorderWidth: Int = 0

    init {
        try {
            // Only the attributes declared in hvmSearchStyleable are resolved against the
            // context's current theme.
            context.obtainStyledAttributes(R.styleable.hvmSearchStyleable).apply {
                themeColor = getColor(R.styleable.hvmSearchStyleable_hvmSearchThemeColor, 0)
                // getString gives null for an unset attribute, which selects the string resource.
                // The plain up and down arrows fall back to the same resources as the top-filter
                // arrows.
                arrowUp = getString(R.styleable.hvmSearchStyleable_hvmSearchArrowUp) ?: context.getString(R.string.icon_up_bold)
                arrowDown = getString(R.styleable.hvmSearchStyleable_hvmSearchArrowDown) ?: context.getString(R.string.icon_down_fold)
                arrowRight = getString(R.styleable.hvmSearchStyleable_hvmSearchArrowRight) ?: context.getString(R.string.icon_right_bold)
                triangleUp = getString(R.styleable.hvmSearchStyleable_hvmSearchTriangleUp) ?: context.getString(R.string.condition_pull_up)
                triangleDown = getString(R.styleable.hvmSearchStyleable_hvmSearchTriangleDown) ?: context.getString(R.string.condition_pull_down)
                topFilterArrowUp = getString(R.styleable.hvmSearchStyleable_hvmSearchTopFilterArrowUp) ?: context.getString(R.string.icon_up_bold)
                topFilterArrowDown = getString(R.styleable.hvmSearchStyleable_hvmSearchTopFilterArrowDown) ?: context.getString(R.string.icon_down_fold)
                topFilterBorderWidth = getDimensionPixelSize(R.styleable.hvmSearchStyleable_hvmSearchTopFilterBorderWidth, 0)
                // Releases the typed array once every value has been copied into a field.
                recycle()
            }
        } catch (e: Exception) {
            // Fall back to the built-in defaults when the theme attributes can't be read
            themeColor = Color.parseColor("#FA3246")
            arrowUp = context.getString(R.string.icon_up_bold)
            arrowDown = context.getString(R.string.icon_down_fold)
            arrowRight = context.getString(R.string.icon_right_bold)
            triangleUp = context.getString(R.string.condition_pull_up)
            triangleDown = context.getString(R.string.condition_pull_down)
            topFilterArrowUp = context.getString(R.string.icon_up_bold)
            topFilterArrowDown = context.getString(R.string.icon_down_fold)
            // toInt drops the fraction of the converted width, so a result of 1.5 would become 1
            // pixel.
            topFilterBorderWidth = 0.5.toDp().toInt()
        }
    }

    /**
     * Each getter returns the value fixed during init; nothing in this class changes it
     * afterwards.
     */
    fun themeColor() = themeColor

    fun arrowUp() = arrowUp

    fun arrowDown() = arrowDown

    fun arrowRight() = arrowRight

    fun triangleUp() = triangleUp

    fun triangleDown() = triangleDown

    fun topFilterArrowUp() = topFilterArrowUp

    fun topFilterArrowDown() = topFilterArrowDown

    fun topFilterBorderWidth() = topFilterBorderWidth
}

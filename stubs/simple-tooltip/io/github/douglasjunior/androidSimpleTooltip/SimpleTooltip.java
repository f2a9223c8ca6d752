// Stand-in for android-simple-tooltip's SimpleTooltip: shows its text view in a plain popup under the anchor, without an arrow.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {
    private final Builder builder;

    private SimpleTooltip(Builder builder) {
        this.builder = builder;
    }

    /**
     * Fails with a NullPointerException unless contentView and anchorView were set; the library
     * makes its own TextView when no content view is given.
     */
    public void show() {
        builder.contentView.setText(builder.text);
        builder.contentView.setBackgroundColor(builder.backgroundColor);
        PopupWindow popup = new PopupWindow(builder.contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.showAsDropDown(builder.anchorView);
    }

    public static class Builder {
        private final Context context;
        private View anchorView;
        private CharSequence text;
        private TextView contentView;
        private int gravity;
        private int backgroundColor;
        private int arrowColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder anchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder contentView(TextView contentView) {
            this.contentView = contentView;
            return this;
        }

        /**
         * Ignored: show always drops the popup below the anchor, while the library places the
         * tooltip by this gravity.
         */
        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder backgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder arrowColor(int color) {
            this.arrowColor = color;
            return this;
        }

        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }
}

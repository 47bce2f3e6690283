/*
 * Builds a themed dialog from one inflated layout. Chainable Builder setters only store the title,
 * the message or a custom view, and up to two button labels with their listeners. Nothing is
 * applied until create() runs; it inflates the layout, then fills or hides each part and returns
 * the dialog without showing it. Values set after create() do not reach a dialog that is already
 * built. Each listener receives the dialog itself and the standard positive or negative button
 * code.
 */
package com.midazo.threeheros.ui.main.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midazo.threeheros.R;

/**
 * A Dialog whose only addition is a constructor that passes a theme resource; all of its content
 * is supplied by Builder.create().
 */
public class CustomDialog extends Dialog {
	public CustomDialog(Context context, int theme) {
		super(context, theme);
	}

	/**
	 * Collects dialog settings in public fields. When both are set, message takes precedence over
	 * customView, and a null button label hides that button.
	 */
	public static class Builder {
		public Context context;
		public String title;
		public String message;
		public String negativeText;
		public String positiveText;
		public View customView;
		public DialogInterface.OnClickListener positiveListener;
		public DialogInterface.OnClickListener negativeListener;
		public Builder(Context context) {
			this.context = context;
		}

		public CustomDialog create() {
	        LayoutInflater inflater = (LayoutInflater) context
	                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			// The layout is inflated with no parent, so its root's layout_ attributes are ignored.
			// The explicit MATCH_PARENT width and WRAP_CONTENT height passed to addContentView
			// size it instead.
			final CustomDialog dialog = new CustomDialog(context, R.style.overflow_dialog);
	        View layout = inflater.inflate(R.layout.custom_dialog_layout, null);
	        dialog.addContentView(layout, new ViewGroup.LayoutParams(
	                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	        ((TextView) layout.findViewById(net.lucode.hackware.magicindicator.R.id.title)).setText(title);

	        // set the positive button
	        if (positiveText != null) {
	            ((TextView) layout.findViewById(R.id.btn_positive))
	                    .setText(positiveText);
	            // Clicks never dismiss the dialog on their own; the listener has to call
	            // dismiss(), as the listeners in checkStoragePermission do.
	            if (positiveListener != null) {
	            	((TextView) layout.findViewById(R.id.btn_positive))
	            		.setOnClickListener(new View.OnClickListener() {
	            			public void onClick(View v) {
	            				positiveListener.onClick(dialog,
	            						DialogInterface.BUTTON_POSITIVE);
	            			}
	            		});
	            }
	        } else {
	            // if no positive button text is provided,
	            // hide the positive button
	            layout.findViewById(R.id.btn_positive).setVisibility(View.GONE);

	        }
	        // set the negative button
	        if (negativeText != null) {
	        	// Both btn_negative and btn_default forward clicks as BUTTON_NEGATIVE. Only
	        	// btn_default receives the label and is hidden when negativeText is null;
	        	// btn_negative keeps its text and visibility from the layout.
	        	layout.findViewById(R.id.btn_negative).setOnClickListener(new View.OnClickListener() {
        			public void onClick(View v) {
        				negativeListener.onClick(dialog,
        						DialogInterface.BUTTON_NEGATIVE);
        			}
        		});
	            ((TextView) layout.findViewById(R.id.btn_default))
	                    .setText(negativeText);
	            if (negativeListener != null) {
	            	((TextView) layout.findViewById(R.id.btn_default))
	            		.setOnClickListener(new View.OnClickListener() {
	            			public void onClick(View v) {
	            				negativeListener.onClick(dialog,
	            						DialogInterface.BUTTON_NEGATIVE);
	            			}
	            		});
	            }
	        } else {
	            // if no negative button text is provided,
	            // hide the negative button
	            layout.findViewById(R.id.btn_default).setVisibility(View.GONE);

	        }

	        // set the content message
	        if (message != null) {
				// The message is parsed as HTML, so tags such as <b> or <br> render as formatting.
				// customView is used only when message is null, and it then replaces every child
				// of the content container and fills it.
				Spanned htmlAsSpanned = Html.fromHtml(message);
				((TextView) layout.findViewById(R.id.message)).setText(htmlAsSpanned);
	        } else if (customView != null) {
	            // if no message set
	            // add the contentView to the dialog body
	            ((LinearLayout) layout.findViewById(R.id.content))
	                    .removeAllViews();
	            ((LinearLayout) layout.findViewById(R.id.content))
	                    .addView(customView, new ViewGroup.LayoutParams(
	                            ViewGroup.LayoutParams.MATCH_PARENT,
	                            ViewGroup.LayoutParams.MATCH_PARENT));
	        }
	        // Installs the filled layout as the dialog's content. The returned dialog is not shown
	        // yet, so the caller must call show().
	        dialog.setContentView(layout);
	        return dialog;
		}
		
		/**
		 * Set the Dialog message from String
		 */
		public Builder setMessage(String message) {
	        // Only stores the value; create() renders it as HTML.
	        this.message = message;
	        return this;
		}

		/**
		 * Ignored by create() whenever a message is set.
		 */
		public Builder setCustomView(View customView) {
			this.customView = customView;
			return this;
		}

        /**
         * Set the positive button text and its listener
         */
        public Builder setPositiveButton(String positiveButtonText,
                DialogInterface.OnClickListener listener) {
            // A null label hides the positive button. A non-null label with a null listener leaves
            // the button visible but with no click handler from this builder.
            this.positiveText = positiveButtonText;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Set the negative button text and its listener
         */
        public Builder setNegativeButton(String negativeButtonText,
                DialogInterface.OnClickListener listener) {
            // The label goes to btn_default, and the listener is wired to both btn_default and
            // btn_negative.
            this.negativeText = negativeButtonText;
            this.negativeListener = listener;
            return this;
        }

		/**
		 * Passed straight to the title TextView in create(); a null title shows as empty text.
		 */
		public Builder setTitle(String title) {
			this.title = title;
			return this;
		}
	}
}

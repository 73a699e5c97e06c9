// Stand-in for Android-PickerView (com.bigkoo.pickerview 4.x, not served here).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

/**
 * A dialog at the bottom of the screen: cancel, title and submit above a row of columns, each a
 * single-choice list. Submit reports the choice through submit(View) and closes.
 */
public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final LinearLayout columns;
    private final Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        mPickerOptions = options;
        float density = options.context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout bar = new LinearLayout(options.context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel, pad);
        TextView title = text(options.textContentTitle, options.textColorTitle, options.textSizeTitle, pad);
        TextView submit = text(options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel, pad);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        bar.setBackgroundColor(options.bgColorTitle != 0 ? options.bgColorTitle : Color.WHITE);

        columns = new LinearLayout(options.context);
        columns.setBackgroundColor(options.bgColorWheel != 0 ? options.bgColorWheel : Color.WHITE);
        LinearLayout root = new LinearLayout(options.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(columns, new LinearLayout.LayoutParams(-1, (int) (220 * density)));

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            submit(v);
            dismiss();
        });
    }

    /** Reports the current choice to the listener. */
    protected abstract void submit(View v);

    /** Adds an empty column; a row tap calls onPick with the row. */
    protected ListView addColumn(AdapterView.OnItemClickListener onPick) {
        ListView list = new ListView(mPickerOptions.context);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setOnItemClickListener(onPick);
        columns.addView(list, new LinearLayout.LayoutParams(0, -1, 1));
        return list;
    }

    /** Fills a column with rows and checks (and scrolls to) one of them. */
    protected void fill(ListView list, List<String> rows, int checked) {
        list.setAdapter(new ArrayAdapter<>(mPickerOptions.context, android.R.layout.simple_list_item_single_choice, rows));
        if (checked < rows.size()) {
            list.setItemChecked(checked, true);
            // After the list is attached: a selection set before is lost on attach.
            list.post(() -> list.setSelection(checked));
        }
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    private TextView text(String s, int color, int sp, int pad) {
        TextView t = new TextView(mPickerOptions.context);
        t.setText(s);
        t.setPadding(pad, pad, pad, pad);
        t.setTextColor(color != 0 ? color : Color.BLACK);
        if (sp > 0) {
            t.setTextSize(sp);
        }
        return t;
    }
}

package colorpicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cmn.DialogUtils;

import com.appspot.swisscodemonkeys.R;

/**
 * Dialog for selecting a color.
 * 
 */
public final class ColorPickerDialog extends Dialog implements View.OnClickListener, OnColorChangedListener {

    // This is the actual color picker.
    ColorPickerView pickerView;
    private ColorPickerPanelView oldColorPanel;
    private ColorPickerPanelView newColorPanel;
    private View okButton;

    /**
     * Listener to get notified when a color was picked.
     */
    OnColorPickedListener listener;

    /**
     * Create a color picker dialog.
     * 
     * @param context The current context.
     * @param color The initially selected color.
     */
    public ColorPickerDialog(Context context, int color) {
        // Both panels start with the same color, so the old and new panels match until the user
        // changes it.
        super(context);
        setup(color, color);
    }

    /**
     * Create a color picker dialog.
     * 
     * @param context The current context.
     * @param oldColor The previous color, shown in the reference panel.
     * @param newColor The color initially selected in the picker.
     */
    public ColorPickerDialog(Context context, int oldColor, int newColor) {
        super(context);
        setup(oldColor, newColor);
    }

    private void setup(int oldColor, int newColor) {
        // Uses a 32-bit window format, so the picker's colors are not reduced to a lower color
        // depth.
        getWindow().setFormat(PixelFormat.RGBA_8888);
        LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layoutView = layoutInflater.inflate(R.LayoutIds.layoutMain, null);
        setContentView(layoutView);
        setTitle(R.StringIds.dialogTitle);
        pickerView = ((ColorPickerView) layoutView.findViewById(R.ViewIds.pickerView));        
        oldColorPanel = ((ColorPickerPanelView)layoutView.findViewById(R.ViewIds.oldColorPanel));
        newColorPanel = ((ColorPickerPanelView)layoutView.findViewById(R.ViewIds.newColorPanel));
        okButton = layoutView.findViewById(R.ViewIds.okButton);

        ((LinearLayout) oldColorPanel.getParent()).setPadding(Math.round(pickerView.sidePadding), 0, Math.round(pickerView
                .sidePadding), 0);

        // The listener is attached before the initial setColor call, so if that call reports the
        // color, the new-color panel already shows newColor.
        pickerView.setOnColorChangedListener(this);
        oldColorPanel.setColor(oldColor);
        pickerView.setColor(newColor, true);
        okButton.setOnClickListener(this);
    }

    @Override
    public void onColorChanged(int color) {
        newColorPanel.setColor(color);
    }

    @Override
    public void onClick(View v) {
        // The dialog closes on OK even when no listener is set.
        DialogUtils.dismiss(this);
        if (listener != null) {
            // Reports the color currently shown in the new panel, which onColorChanged keeps in
            // step with the picker.
            listener.onColorPicked(newColorPanel.color);
        }
    }

}

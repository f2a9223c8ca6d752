/*
 * Static helpers that build and show dialogs. createDialog and showMessage share createBuilder,
 * which sets the theme and message. createDialog returns a two-button dialog without showing it,
 * while showMessage shows a fixed-width, non-cancelable OK dialog and logs instead of throwing if
 * that fails. showHelperDialog shows a DojoMessageDialog through the activity's support fragment
 * manager.
 */
package com.renbemex.lolsumo.ui.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialog;
import android.util.Log;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.ui.DimensionUtils;
import com.renbemex.lolsumo.ui.dialog.DojoMessageDialog;
import com.renbemex.lolsumo.ui.model.DojoDialogMessage;

public class DialogUtil
{
  public static AppCompatDialog createDialog(Context context, int theme, String message, String positiveText, String negativeText, DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener)
  {
    AlertDialog.Builder builder = createBuilder(context, theme, message);
    builder.setPositiveButton(positiveText, positiveListener);
    builder.setNegativeButton(negativeText, negativeListener);
    // The caller must call show() on the returned dialog.
    return builder.create();
  }

  // A theme of -1 uses the default dialog theme.
  private static AlertDialog.Builder createBuilder(Context context, int theme, CharSequence message)
  {
    AlertDialog.Builder builder;
    if (theme != -1) {
      builder = new AlertDialog.Builder(context, theme);
    } else {
      builder = new AlertDialog.Builder(context);
    }
    builder.setMessage(message);
    return builder;
  }

  public static void showMessage(Context context, CharSequence message)
  {
    // Both short overloads pass a null title, so no title is set.
    showMessage(context, null, message, null);
  }

  public static void showMessage(Context context, CharSequence message, DialogInterface.OnClickListener listener)
  {
    showMessage(context, null, message, listener);
  }

  public static void showMessage(Context context, String title, CharSequence message, DialogInterface.OnClickListener listener)
  {
    try
    {
      AlertDialog.Builder builder = createBuilder(context, R.style.CustomDialog, message);
      if (title != null)
        builder.setTitle(title);
      builder.setPositiveButton("OK", listener);
      // Non-cancelable, so the back button and touches outside do not dismiss it; only the OK
      // button does.
      builder.setCancelable(false);
      AlertDialog dialog = builder.create();
      // 280 dp converted to pixels for the screen's density; -2 is WRAP_CONTENT, so the height
      // fits the content.
      int width = DimensionUtils.ConnectivityChecker.dpToPx(280, context.getResources());
      dialog.getWindow().setLayout(width, -2);
      dialog.show();
      return;
    }
    catch (Exception exception)
    {
      // Any exception while building or showing is logged at debug level and swallowed, so the
      // caller gets no signal that nothing appeared.
      Log.d("DialogUtil", "Error ocurred while trying to display message: " + message + " Error: " + exception.toString());
    }
  }

  public static void showHelperDialog(String title, String message, FragmentActivity activity)
  {
    DojoDialogMessage dialogMessage = new DojoDialogMessage(title, message, DojoDialogMessage.ErrorType.HELPER);
    DojoMessageDialog messageDialog = DojoMessageDialog.newInstance(dialogMessage, ContextCompat.getColor(activity.getApplicationContext(), R.color.gray_text), ContextCompat.getColor(activity.getApplicationContext(), R.color.gray_text), false);
    // With a null tag the dialog fragment cannot later be looked up by tag.
    messageDialog.show(activity.getSupportFragmentManager(), null);
  }
}

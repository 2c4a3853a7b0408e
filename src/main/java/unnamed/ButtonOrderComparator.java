/*
 * Orders the buttons of a MaterialButtonToggleGroup: unchecked before checked, then unpressed
 * before pressed, then by their child index in the group.
 */
package unnamed;

import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

public final class ButtonOrderComparator implements Comparator{
  public final MaterialButtonToggleGroup toggleGroup;

  public ButtonOrderComparator(MaterialButtonToggleGroup group) {
    this.toggleGroup = group;
  }

  @Override
  public final int compare(Object view1, Object view2) {
    MaterialButton button1 = (MaterialButton) view1;
    MaterialButton button2 = (MaterialButton) view2;

    // Boolean.compareTo ranks false below true, so a checked button sorts after an unchecked one.
    int checkedComparison = Boolean.valueOf(button1.isChecked()).compareTo(Boolean.valueOf(button2.isChecked()));
    if (checkedComparison != 0) {
      return checkedComparison;
    }

    int pressedComparison = Boolean.valueOf(button1.isPressed()).compareTo(Boolean.valueOf(button2.isPressed()));
    if (pressedComparison != 0) {
      return pressedComparison;
    }

    // Ties fall back to layout order: buttons at indexes 3 and 1 give a positive result, which
    // puts index 1 first.
    return Integer.compare(toggleGroup.indexOfChild(button1), toggleGroup.indexOfChild(button2));
  }
}

// Stand-in for Material Components' bottomnavigation.BottomNavigationView (the served library needs an
// AppCompat theme, which this app does not use): shows the items of its menu in a row, icon over title,
// tinted by the icon tint list as selected or not; a tap on an item asks the listener, and the item becomes
// the selected one where the listener agrees. The menu of the layout (app:menu) is shown from the start.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends FrameLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final PopupMenu popup;
    private final LinearLayout row;
    private ColorStateList itemIconTintList;
    private OnNavigationItemSelectedListener listener;
    private int shownItems = -1;

    public BottomNavigationView(Context context) {
        this(context, null);
    }

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        popup = new PopupMenu(context, this);
        row = new LinearLayout(context);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray a = context.obtainStyledAttributes(attrs, com.stflatam.stfkronos.R.styleable.BottomNavigationView);
        int menuRes = a.getResourceId(com.stflatam.stfkronos.R.styleable.BottomNavigationView_menu, 0);
        a.recycle();
        if (menuRes != 0) {
            inflateMenu(menuRes);
        }
    }

    public Menu getMenu() {
        return popup.getMenu();
    }

    public void inflateMenu(int menuRes) {
        popup.getMenuInflater().inflate(menuRes, popup.getMenu());
        Menu menu = popup.getMenu();
        if (menu.size() > 0 && getSelected() == null) {
            menu.getItem(0).setCheckable(true).setChecked(true);
        }
        rebuild();
    }

    public ColorStateList getItemIconTintList() {
        return itemIconTintList;
    }

    public void setItemIconTintList(ColorStateList tint) {
        itemIconTintList = tint;
        rebuild();
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    private MenuItem getSelected() {
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isChecked()) {
                return menu.getItem(i);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (shownItems != popup.getMenu().size()) {
            rebuild();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void rebuild() {
        Menu menu = popup.getMenu();
        shownItems = menu.size();
        row.removeAllViews();
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        // Any number of items is shown here, unlike Material Components, which throws
        // IllegalArgumentException when the menu holds more than five.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (!item.isVisible()) {
                continue;
            }
            LinearLayout cell = new LinearLayout(getContext());
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER);
            cell.setPadding(pad, pad, pad, pad);
            ImageView icon = new ImageView(getContext());
            icon.setImageDrawable(item.getIcon());
            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setGravity(Gravity.CENTER);
            cell.addView(icon);
            cell.addView(title);
            cell.setSelected(item.isChecked());
            if (itemIconTintList != null) {
                // Titles take this tint too in this stub, unlike Material Components, where the
                // icon tint applies only to icons and the text colour comes from setItemTextColor.
                icon.setImageTintList(itemIconTintList);
                title.setTextColor(itemIconTintList);
            }
            cell.setOnClickListener(v -> select(item));
            row.addView(cell, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void select(MenuItem item) {
        // A tap on the item that is already selected comes here as well, because this stub has no
        // reselected listener as Material Components does.
        if (listener != null && !listener.onNavigationItemSelected(item)) {
            return;
        }
        Menu menu = popup.getMenu();
        for (int i = 0; i < menu.size(); i++) {
            menu.getItem(i).setCheckable(true).setChecked(menu.getItem(i) == item);
        }
        rebuild();
    }
}

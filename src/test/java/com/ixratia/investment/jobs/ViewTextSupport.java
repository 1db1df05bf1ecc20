package com.ixratia.investment.jobs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds a text in a view tree (list rows, pages of a pager), and checks what a user sees: a text counts as shown only when
 * its view is laid out on the screen (visible up the tree, with a width and a height, inside the window, not crossing
 * another shown text, its colour told apart from what is drawn behind and over it; in a dialog or popup, over that
 * window's opaque card and wide enough for its words), a list only when rows are laid out at once inside it.
 */
final class ViewTextSupport {
    private ViewTextSupport() {
    }

    /** The TextView under root whose text contains text, or null. */
    static TextView find(View root, String text) {
        List<TextView> found = texts(root, text);
        return found.isEmpty() ? null : found.get(0);
    }

    static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /**
     * The row view of list that shows text, scrolling the list to each position in turn (the rebuilt row layouts fill the
     * list's height, so only one row is laid out at a time); null if no row shows it.
     */
    static View row(RecyclerView list, String text) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            list.scrollToPosition(i);
            JobScreenSupport.idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && find(holder.itemView, text) != null) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** The TextView under root that holds text and is laid out on the screen, or null. */
    static TextView shownText(View root, String text) {
        for (TextView view : texts(root, text)) {
            if (whyHidden(view) == null) {
                return view;
            }
        }
        return null;
    }

    /** Fails unless each text is shown on the screen (see shownText), saying why one is not. */
    static void assertShown(View root, String... texts) {
        JobScreenSupport.idle();
        for (String text : texts) {
            List<TextView> found = texts(root, text);
            if (found.isEmpty()) {
                throw new AssertionError("\"" + text + "\" is on no view");
            }
            String why = null;
            for (TextView view : found) {
                why = whyHidden(view);
                if (why == null) {
                    break;
                }
            }
            if (why != null) {
                throw new AssertionError("\"" + text + "\" is not shown: " + why);
            }
        }
    }

    /** How many rows (children) of list are laid out at once inside it, none crossing another. */
    static int rowsShown(View list) {
        if (!(list instanceof ViewGroup) || whyHidden(list) != null) {
            return 0;
        }
        ViewGroup group = (ViewGroup) list;
        Rect inside = screenRect(list);
        List<Rect> rows = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View row = group.getChildAt(i);
            Rect r = screenRect(row);
            if (row.getVisibility() == View.VISIBLE && !r.isEmpty() && inside.contains(r) && !crosses(r, rows)) {
                rows.add(r);
            }
        }
        return rows.size();
    }

    static void assertRows(View list, int n) {
        JobScreenSupport.idle();
        int shown = rowsShown(list);
        if (shown < n) {
            StringBuilder rows = new StringBuilder();
            for (int i = 0; list instanceof ViewGroup && i < ((ViewGroup) list).getChildCount(); i++) {
                rows.append(' ').append(screenRect(((ViewGroup) list).getChildAt(i)).toShortString());
            }
            throw new AssertionError(n + " rows expected on the screen, " + shown + " laid out in " + name(list) + " at "
                    + screenRect(list).toShortString() + "; its rows:" + rows);
        }
    }

    private static List<TextView> texts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    private static void collect(View view, String text, List<TextView> found) {
        if (view instanceof TextView && (text == null ? ((TextView) view).length() > 0
                : ((TextView) view).getText().toString().contains(text))) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    /** Null when view is laid out on the screen, else what hides it. */
    private static String whyHidden(View view) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.getVisibility() != View.VISIBLE) {
                return name(v) + " is not visible";
            }
        }
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return name(view) + " is " + view.getWidth() + "x" + view.getHeight();
        }
        String offCard = whyOffDialogCard(view);
        if (offCard != null) {
            return offCard;
        }
        Rect r = screenRect(view);
        View window = view.getRootView();
        if (!new Rect(0, 0, window.getWidth(), window.getHeight()).contains(r)) {
            return name(view) + " at " + r.toShortString() + " is outside the window";
        }
        Rect visible = new Rect();
        if (!view.getGlobalVisibleRect(visible) || visible.height() * 2 < r.height()) {
            return name(view) + " is clipped by its parents";
        }
        if (view instanceof TextView) {
            for (TextView other : texts(window, null)) {
                Rect overlap = new Rect(r);
                // a text under an opaque view (a drawer's panel over the page) does not cross what is drawn over it
                if (other != view && !screenRect(other).isEmpty() && overlap.intersect(screenRect(other))
                        && isOnScreen(other) && unseenColour(other, overlap) == null) {
                    return name(view) + " at " + r.toShortString() + " crosses \"" + other.getText() + "\" at "
                            + screenRect(other).toShortString();
                }
            }
        }
        return unseenColour(view, r);
    }

    /**
     * Null when the text's own colour makes a difference on the screen, else why not: the window is drawn (as the start's PNG
     * is) at the text's place once as it is and once with the text transparent; a text in the colour of the background
     * behind it, or under an opaque view over it, changes no pixel.
     */
    private static String unseenColour(View view, Rect r) {
        View window = view.getRootView();
        Rect place = new Rect(r);
        if (!(view instanceof TextView) || !place.intersect(0, 0, window.getWidth(), window.getHeight())) {
            return null;
        }
        TextView text = (TextView) view;
        Bitmap shown = drawn(window, place);
        Bitmap without = drawnBehind(text, place);
        for (int x = 0; x < place.width(); x++) {
            for (int y = 0; y < place.height(); y++) {
                int a = shown.getPixel(x, y);
                int b = without.getPixel(x, y);
                if (Math.max(Math.max(Math.abs(Color.red(a) - Color.red(b)), Math.abs(Color.green(a) - Color.green(b))),
                        Math.max(Math.abs(Color.blue(a) - Color.blue(b)), Math.abs(Color.alpha(a) - Color.alpha(b)))) > 16) {
                    return null;
                }
            }
        }
        return name(view) + " in #" + Integer.toHexString(text.getCurrentTextColor()) + " is not told apart from #"
                + Integer.toHexString(without.getPixel(place.width() / 2, place.height() / 2)) + " drawn at "
                + place.toShortString();
    }

    /** The colour drawn behind the middle of text, the text itself left out (what its words stand on). */
    static int colourBehind(TextView text) {
        Rect r = screenRect(text);
        return drawnBehind(text, new Rect(r.centerX(), r.centerY(), r.centerX() + 1, r.centerY() + 1)).getPixel(0, 0);
    }

    /** The window drawn at place with text transparent: what lies behind the text. */
    private static Bitmap drawnBehind(TextView text, Rect place) {
        ColorStateList colours = text.getTextColors();
        text.setTextColor(Color.TRANSPARENT);
        Bitmap without = drawn(text.getRootView(), place);
        text.setTextColor(colours);
        return without;
    }

    private static Bitmap drawn(View window, Rect place) {
        Bitmap bitmap = Bitmap.createBitmap(place.width(), place.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.translate(-place.left, -place.top);
        window.draw(canvas);
        return bitmap;
    }

    /**
     * Null unless view is a text in a dialog or popup window (a window of an Activity but its own) that is drawn over no opaque
     * card of that window (a background of an ancestor, up to the window's own, opaque at the text's middle), or is too
     * narrow for its words (wrapped into lines of under six characters' width) or cut (its lines taller or wider than
     * the view).
     */
    private static String whyOffDialogCard(View view) {
        Context context = view.getRootView().getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(view instanceof TextView) || !(context instanceof Activity)
                || ((Activity) context).getWindow().getDecorView() == view.getRootView()) {
            return null;
        }
        TextView text = (TextView) view;
        Rect r = screenRect(view);
        boolean onCard = false;
        for (View v = (View) view.getParent(); v != null && !onCard; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            Drawable background = v.getBackground();
            if (background == null || v.getWidth() <= 0 || v.getHeight() <= 0) {
                continue;
            }
            Bitmap drawn = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            background.setBounds(0, 0, v.getWidth(), v.getHeight());
            background.draw(new Canvas(drawn));
            Rect at = screenRect(v);
            onCard = true;
            for (int i = 1; i <= 3; i++) {
                int x = r.left + r.width() * i / 4 - at.left;
                int y = r.centerY() - at.top;
                onCard &= x >= 0 && y >= 0 && x < drawn.getWidth() && y < drawn.getHeight() && Color.alpha(drawn.getPixel(x, y)) == 255;
            }
            drawn.recycle();
        }
        if (!onCard) {
            return name(view) + " at " + r.toShortString() + " is on no opaque card of its dialog";
        }
        Layout layout = text.getLayout();
        int width = view.getWidth() - text.getTotalPaddingLeft() - text.getTotalPaddingRight();
        int height = view.getHeight() - text.getTotalPaddingTop() - text.getTotalPaddingBottom();
        if (layout == null || text.length() == 0 || view instanceof EditText) {
            return null;
        }
        if (layout.getLineCount() > 1 && width < 6 * text.getTextSize()) {
            return name(view) + " is " + width + " px wide for its words: " + layout.getLineCount() + " lines";
        }
        if (layout.getHeight() > height + 1 && text.getMaxLines() >= layout.getLineCount()
                && !(text.getMovementMethod() instanceof ScrollingMovementMethod)) {
            return name(view) + " is " + height + " px high for " + layout.getLineCount() + " lines of " + layout.getHeight() + " px";
        }
        for (int i = 0; i < layout.getLineCount(); i++) {
            if (layout.getEllipsisCount(i) == 0 && layout.getLineWidth(i) > width + 1) {
                return name(view) + " cuts its words: a line of " + (int) layout.getLineWidth(i) + " px in " + width + " px";
            }
        }
        return null;
    }

    private static boolean isOnScreen(View view) {
        Rect visible = new Rect();
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0 && view.getGlobalVisibleRect(visible);
    }

    private static boolean crosses(Rect r, List<Rect> others) {
        for (Rect other : others) {
            if (Rect.intersects(r, other)) {
                return true;
            }
        }
        return false;
    }

    private static Rect screenRect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static String name(View view) {
        String id = "";
        if (view.getId() != View.NO_ID) {
            try {
                id = "#" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException noName) {
                id = "#" + view.getId();
            }
        }
        return view.getClass().getSimpleName() + id;
    }
}

/*
 * Binds CourseRecord rows to tiles and routes taps by the page key. detailOf picks which field, if
 * any, fills a tile's second line. nextPage maps a listing page to the page it drills into. open
 * builds the intent: a quiz, the story reader, an outside view of the row's info as a URI, or a
 * deeper QuescatActivity page. Tile height reads the activity's spanCount, so the activity must
 * set it before any view holder is created, and each tap uses the record and position captured
 * when the row was bound.
 */
package adapters;

import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratia.computereducation.R;
import com.dorratia.computereducation.activity.QuescatActivity;
import com.dorratia.computereducation.activity.QuizActivity;
import com.dorratia.computereducation.activity.StoryActivity;

import java.util.ArrayList;

import model.CourseRecord;

/**
 * Shows the rows of one QuescatActivity page as tiles and opens what a tapped row leads to. The
 * list is the activity's own items, so the load task fills it and notifies this adapter.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {
    public final QuescatActivity activity;
    public final ArrayList<CourseRecord> items;
    /**
     * Pixel width from which every tile's minimum height is derived.
     */
    public final int displayWidth;
    /**
     * The page key that drives detailOf, nextPage and open; a key none of them names shows no
     * detail and opens nothing.
     */
    public final String pageName;

    public CategoryAdapter(QuescatActivity activity, ArrayList<CourseRecord> items, int displayWidth, String pageName) {
        this.activity = activity;
        this.items = items;
        this.displayWidth = displayWidth;
        this.pageName = pageName;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView detail;

        public Holder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.item_title);
            detail = (TextView) view.findViewById(R.id.item_detail);
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.category_item, parent, false);
        // Tiles of a grid are square columns of the display width; one-column rows grow with text.
        view.setMinimumHeight(activity.spanCount > 1 ? displayWidth / activity.spanCount : displayWidth / 5);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        final CourseRecord record = items.get(position);
        holder.title.setText(record.title);
        String detail = detailOf(record);
        holder.detail.setText(detail);
        // GONE rather than INVISIBLE, so a row without detail shrinks to the height of its title.
        holder.detail.setVisibility(detail == null ? View.GONE : View.VISIBLE);
        // The index is fixed at bind time, and the story reader starts at this value.
        final int row = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                open(record, row);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The second text of a row: the content of notes and inventors, the answer of one-liners.
     */
    public String detailOf(CourseRecord record) {
        // Keys match exactly, and pageName must not be null, because a switch on a null String
        // throws NullPointerException.
        switch (pageName) {
            case "notes":
            case "inventor":
                return record.content;
            case "shortcut":
            case "generalquestions":
            case "singleoneliner":
                return record.info;
            default:
                return null;
        }
    }

    /**
     * The QuescatActivity page that a tapped row of this page opens, or null.
     */
    public String nextPage() {
        // htmlcategory and ai both lead to htmlsubcategory, whose rows then open their info as a
        // URI in open.
        switch (pageName) {
            case "notescategory":
                return "notes";
            case "shortcutcategory":
                return "shortcutsubcategory";
            case "shortcutsubcategory":
                return "shortcut";
            case "shortnotescategory":
                return "shortnotes";
            case "computercoursecategory":
                return "computercourse";
            case "htmlcategory":
            case "ai":
                return "htmlsubcategory";
            default:
                return null;
        }
    }

    /**
     * Opens what the tapped row leads to, with the click sound and the forward transition, as
     * StartActivity.openCategory does. Rows of the last pages open nothing.
     */
    public void open(CourseRecord record, int position) {
        String nextPage = nextPage();
        Intent intent;
        // None of the pages tested in these first branches has a nextPage, so checking them before
        // nextPage changes no route.
        if (pageName.equals("question")) {
            intent = new Intent(activity, QuizActivity.class).putExtra("category", record.title);
        } else if (pageName.equals("computercourse") || pageName.equals("inventor")) {
            // The reader loads the same rows as this page and starts at the tapped one.
            intent = new Intent(activity, StoryActivity.class).putExtra("pagename", pageName)
                    .putExtra("category", activity.category).putExtra("position", position);
        } else if (pageName.equals("htmlsubcategory") || pageName.equals("pdfcategory")) {
            // The row's info is parsed as a URI, and the system picks the app that views it; if no
            // app handles it, startActivity throws ActivityNotFoundException.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(record.info));
        } else if (nextPage != null) {
            // The tapped row's title becomes the category of the page opened next.
            intent = new Intent(activity, QuescatActivity.class).putExtra("pagename", nextPage)
                    .putExtra("category", record.title);
        } else {
            // Returns before the sound, so taps on rows that lead nowhere stay silent.
            return;
        }
        activity.playSound("click.mp3");
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}

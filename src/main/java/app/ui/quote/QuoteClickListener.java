/*
 * Click handler for a note row: opens ShowQuoteActivity with the note's scanText as "scanText",
 * its noteId as "id" and the adapter's quote string as "text", using the position captured when
 * the row was bound.
 */
package app.ui.quote;

import android.content.Intent;
import android.view.View;

import com.pridalio.ocr.textscanner.activities.ShowQuoteActivity;

public class QuoteClickListener implements View.OnClickListener{

    public final QuoteAdapter adapter;
    public final int position;

    public QuoteClickListener(QuoteAdapter quoteAdapter, int adapterPosition) {
        adapter = quoteAdapter;
        position = adapterPosition;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, ShowQuoteActivity.class);
        intent.putExtra("scanText", adapter.notes.get(position).scanText);
        intent.putExtra("id", adapter.notes.get(position).noteId);
        intent.putExtra("text", adapter.quote);
        adapter.context.startActivity(intent);
    }
}

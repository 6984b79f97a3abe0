/*
 * RecyclerView adapter that shows one row per OcrNote: date and time on two lines, scanText, and a
 * bitmap decoded from imagePath. Each bound row gets a QuoteClickListener holding its position,
 * and the quote string given here is passed on to that listener.
 */
package app.ui.quote;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.media.notes.OcrNote;

import com.pridalio.ocr.textscanner.R;

import java.util.List;

public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteViewHolder> {

    public Context context;
    public List<OcrNote> notes;
    public String quote;

    public QuoteAdapter(Context context, List<OcrNote> notes, String quoteType) {
        this.context = context;
        this.notes = notes;
        this.quote = quoteType;
    }

    @NonNull
    @Override
    public QuoteViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes from XML are not
        // applied.
        return new QuoteViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_quote, null));
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteViewHolder holder, final int position) {
        holder.timeView.setText(notes.get(position).date+"\n"+notes.get(position).time);
        holder.quoteView.setText(notes.get(position).scanText);
        // Decodes the full file on every bind; if the file can't be decoded the result is null and
        // the image view is cleared.
        Bitmap bitmap = BitmapFactory.decodeFile(notes.get(position).imagePath);
        holder.imageView.setImageBitmap(bitmap);
        // The position is fixed at bind time, so a click reads the note at that index.
        holder.itemView.setOnClickListener(new QuoteClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return notes.size();
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder{

        public TextView timeView;
        public TextView quoteView;
        public ImageView imageView;

        public QuoteViewHolder(@NonNull View itemView) {
            super(itemView);

            timeView = itemView.findViewById(R.id.tv_dt_time);
            quoteView = itemView.findViewById(R.id.tv_quote);
            imageView = itemView.findViewById(R.id.img_show);
        }
    }
}

/*
 * Binds a vector of Station objects to list rows in one of two row layouts. The constructor fixes
 * the layout from a boolean and stores the sort key and the caller's vector; getCount and getItem
 * read that vector, and getView builds each row from it. In the second layout the field matching
 * the sort key is drawn blue and larger. The setters only swap references, so the list owner calls
 * notifyDataSetChanged to redraw.
 */
package com.jallelia.frnboxlite.model;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jallelia.frnboxlite.R;

import java.util.Vector;

public class ResultsDataAdapter extends BaseAdapter {

	private Context context;
    private Vector<Station> xListStations;
    /**
     * Fixed at construction and has no setter, so the row layout never changes for this adapter.
     */
    private SearchMethod searchMethod;
    private SortBy sortBy;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        View retval = null;
        switch (searchMethod) {
            case Method_1:
                retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_station, null);
                TextView infoBig = (TextView) retval.findViewById(R.id.info_big);
                TextView infoSmallOne = (TextView) retval.findViewById(R.id.info_smallOne);
                TextView infoSmallTwo = (TextView) retval.findViewById(R.id.info_smallTwo);

                infoBig.setText(xListStations.get(position).getName());
                // Channel code and frequency share one line with a tab between them, so code 12
                // and frequency 446.1 show as Channel 12, a tab, then 446.1.
                infoSmallOne.setText(String.format("Channel %s\t%s", xListStations.get(position).getChannelCode(), xListStations.get(position).getFrequency()));
                infoSmallTwo.setText(String.format("Tone %s\t%s", xListStations.get(position).getToneCode(), xListStations.get(position).getTone()));

                break;
            case Method_2:
                retval = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_station_method2, null);
                TextView infoPlaceholderOne = (TextView) retval.findViewById(R.id.info_placeholderOne);
                TextView infoPlaceholderTwo = (TextView) retval.findViewById(R.id.info_placeholderTwo);
                TextView infoPlaceholderThree = (TextView) retval.findViewById(R.id.info_placeholderThree);
                TextView infoPlaceholderFour = (TextView) retval.findViewById(R.id.info_placeholderFour);
                TextView infoPlaceholderFive = (TextView) retval.findViewById(R.id.info_placeholderFive);
                TextView infoPlaceholderSix = (TextView) retval.findViewById(R.id.info_placeholderSix);
                TextView infoPlaceholderSeven = (TextView) retval.findViewById(R.id.info_placeholderSeven);

                // Starts on the server view so even the default branch highlights something; every
                // current SortBy value has its own case.
                TextView whichOneToHighlight = infoPlaceholderOne;
                // Set only for CHANNEL_CODE, because channel code and frequency sit in separate
                // views.
                TextView whichOneToHighlightToo = null;

                // LOCATION maps to the second view, SERVER to the first, COUNTRY to the third, and
                // CHANNEL_CODE to the fourth and fifth; a null sortBy makes this switch throw
                // NullPointerException.
                switch (sortBy) {
                    case LOCATION:
                        whichOneToHighlight = infoPlaceholderTwo;
                        break;
                    case SERVER:
                        whichOneToHighlight = infoPlaceholderOne;
                        break;
                    case CHANNEL_CODE:
                        whichOneToHighlight = infoPlaceholderFour;
                        whichOneToHighlightToo = infoPlaceholderFive;
                        break;
                    case COUNTRY:
                        whichOneToHighlight = infoPlaceholderThree;
                        break;
                    default:
                        break;
                }
                whichOneToHighlight.setTextColor(Color.BLUE);
                // Size 14 is in scaled pixels, the unit of this overload; every other view keeps
                // the color and size from its freshly inflated layout.
                whichOneToHighlight.setTextSize(14);
                if (whichOneToHighlightToo != null) {
                    whichOneToHighlightToo.setTextColor(Color.BLUE);
                    whichOneToHighlightToo.setTextSize(14);

                }
                infoPlaceholderOne.setText(String.format("Server: %s", xListStations.get(position).getServer()));
                infoPlaceholderTwo.setText(String.format("Location: %s",xListStations.get(position).getLocation()));
                infoPlaceholderThree.setText(String.format("Country: %s", xListStations.get(position).getCountryName()));
                infoPlaceholderFour.setText(String.format("Channel: %s",xListStations.get(position).getChannelCode()));
                infoPlaceholderFive.setText(String.format("%s", xListStations.get(position).getFrequency()));
                infoPlaceholderSix.setText(String.format("Tone Code: %s", xListStations.get(position).getToneCode()));
                infoPlaceholderSeven.setText(String.format("Tone: %s",xListStations.get(position).getTone()));
                break;

        }
		return retval;
	}

	/**
	 * Passing true selects the seven-field layout and false the three-field one; for example,
	 * (ctx, false, SERVER, list) draws name, channel and tone rows with no highlight.
	 */
	public ResultsDataAdapter(Context pContext, boolean searchUsingMethod_2, SortBy pSortBy, Vector<Station> pStations) {
		this.context = pContext;
        xListStations = pStations;
        searchMethod = (searchUsingMethod_2) ? SearchMethod.Method_2 : SearchMethod.Method_1;
        sortBy = pSortBy;
	}

	@Override
	public int getCount() {
		return xListStations.size();
	}

	@Override
	public Object getItem(int pPosition) {
		return xListStations.get(pPosition);
	}

	@Override
	public long getItemId(int pPosition) {
		// Every row reports id 0, so rows are told apart by position through getItem.
		return 0;
	}

    public SortBy getSortBy() {
        return sortBy;
    }

    /**
     * Changes only rows drawn after this call; call notifyDataSetChanged to restyle visible rows.
     */
    public void setSortBy(SortBy sortBy) {
        this.sortBy = sortBy;
    }

    public Vector<Station> getxListStations() {
        return xListStations;
    }

    /**
     * getCount and getView read the new vector from their next call on.
     */
    public void setxListStations(Vector<Station> xListStations) {
        this.xListStations = xListStations;
    }
}

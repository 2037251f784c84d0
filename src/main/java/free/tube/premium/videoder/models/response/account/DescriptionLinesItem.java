package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One description line as runs; runs is null when absent.
 */
public class DescriptionLinesItem{
	/**
	 * An empty JSON array gives an empty list; only a missing key gives null.
	 */
	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}

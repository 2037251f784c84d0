package free.tube.premium.videoder.models.response.account;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Toggle label as runs; runs is null when absent.
 */
public class Label{
	/**
	 * An empty runs array gives an empty list, not null.
	 */
	@SerializedName("runs")
	private List<RunsItem> runs;

	public List<RunsItem> getRuns(){
		return runs;
	}
}

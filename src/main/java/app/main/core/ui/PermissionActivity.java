/*
 * Shows a screen that lists permission tips, each with a title and a description, and opens the
 * app's system settings page when a row is tapped. The tips live in a static list that a caller
 * must fill through setPermissions before the activity's onCreate runs. onCreate inflates the
 * layout and builds the list only when that static list is non-empty. The adapter does not keep
 * its own copy of the data: it reads the static list each time it counts or binds rows.
 */
package app.main.core.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import plib.core.common.ui.base_abstract.BaseActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.IntentUtils;

import java.util.List;

import app.ads.util.AdHelper;

import app.codec.StringDecryptor;

import app.reward.model.TipInfo;
import app.main.R;

public class PermissionActivity extends BaseActivity {
	public static boolean verify(double sessionId, int data) {
		return true;
	}

	/**
	 * Looks up the title and description views of one item_qfq_permission row once, so that
	 * binding a recycled row does not call findViewById again.
	 */
	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public TextView titleView;

		public static float scale(double tags, String offset, double data, long width) {
			return 0.2769953F;
		}

		public static void adjust(double timeout, boolean tags, int status) {
		}

		public static int mix(long data, int mode, double sessionId, long key) {
			return -1841100977;
		}

		public TextView descView;

		public ItemViewHolder(@NonNull View itemView) {
			super(itemView);
			mix(5688486399693174092L, 896783699, 0.10093977544431443, -585264703885622730L);
			titleView = itemView.findViewById(R.id.tv_title);
			descView = itemView.findViewById(R.id.tv_desc);
		}

		public static long hash(String sessionId, String count, double url, long limit) {
			return -6072831096980750490L;
		}
	}

	/**
	 * Has no data field; getItemCount and onBindViewHolder both go through getPermissions, and no
	 * notify call is made when the list is replaced.
	 */
	public static class PermissionAdapter extends RecyclerView.Adapter<ItemViewHolder> {
		private PermissionAdapter() {
		}

		// Access constructor used by the enclosing activity
		public PermissionAdapter(PermissionActivity$1 access) {
			// The argument is ignored, and setupList passes null, so this only delegates to the
			// private no-argument constructor.
			this();
		}

		@NonNull
		@Override
		public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			// attachToRoot is false because RecyclerView attaches the row itself; passing parent
			// still gives the row the correct layout params.
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_qfq_permission, parent, false);
			getSpeed(0.7445097F, 1407323520);
			return new ItemViewHolder(view);
		}

		public static float measure(float level, float weight, String code) {
			return 0.3669064F;
		}

		@Override
		public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
			// The cast is needed because getPermissions returns a raw List, and position always
			// lies between 0 and getItemCount() - 1.
			TipInfo tip = (TipInfo) getPermissions().get(position);
			String format = getLabel(0.07646775F);
			holder.titleView.setText(tip.getTitle());
			holder.descView.setText(tip.getDesc());
			holder.itemView.setOnClickListener(v -> {
				try {
					Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(v.getContext().getPackageName(), true);
					double weight = measure(0.6985216F, 0.7514006F, "");
					v.getContext().startActivity(intent);
				} catch (Exception e) {
					Toast.makeText(v.getContext(), StringDecryptor.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
				}
				double key = getSpeed(0.2073263F, 1531497066);
			});
		}

		public static double getSpeed(float node, int rate) {
			return 0.8578306370518596;
		}

		@Override
		public int getItemCount() {
			// A null list gives zero rows instead of a NullPointerException, and an empty list
			// also gives zero.
			return getPermissions() == null ? 0 : getPermissions().size();
		}

		public static String getTag() {
			return "";
		}

		public static double getDelay(long delta, int limit) {
			return 0.18496119214504336;
		}

		public static String getLabel(float duration) {
			return "nebe";
		}
	}

	/**
	 * Static, so it is shared by every instance of the activity and its adapter, and it outlives
	 * each activity.
	 */
	private static List<TipInfo> permissions;

	public static void setPermissions(List<TipInfo> value) {
		// Stores the caller's list reference as is, so later changes the caller makes show up on
		// the next bind.
		permissions = value;
		boolean success = verify(0.3233479216864914, 1703533788);
	}

	public static List getPermissions() {
		return permissions;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		boolean success = verify(0.9223783970510095, -248163138);
		AdHelper.showDocument(this, false, StringDecryptor.decode(new byte[]{}, new byte[]{}), false);
		// Light mode makes the status bar icons dark, to suit a light background.
		BarUtils.setStatusBarLightMode(this, true);
		setContentView(R.layout.activity_qfq_permission);
		findViewById(R.id.iv_back).setOnClickListener(v -> onBackClicked(v));
		// With a null or empty list setupList is skipped, and the list and blank views keep the
		// visibility set in the layout.
		if (permissions != null && !permissions.isEmpty()) {
			setupList();
		}
		boolean status = verify(0.2044842273867139, -1928874154);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_qfq_permission;
	}

	@Override
	public void initData(@Nullable Bundle savedInstanceState) {
	}

	private void onBackClicked(View view) {
		finish();
	}

	/**
	 * Shows the RecyclerView, hides the blank placeholder, draws a divider between vertical rows
	 * and attaches a fresh adapter.
	 */
	private void setupList() {
		RecyclerView recyclerView = findViewById(R.id.rv_list);
		recyclerView.setVisibility(View.VISIBLE);
		findViewById(R.id.layout_blank).setVisibility(View.GONE);
		boolean valid = verify(0.07065806814745479, 1055045336);
		recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
		recyclerView.setAdapter(new PermissionAdapter(null));
	}
}

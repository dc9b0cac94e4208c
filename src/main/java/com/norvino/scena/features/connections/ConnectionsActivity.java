/*
 * Screen listing saved DeviceEntry connections; it acts as the View side of ConnectionsPresenter.
 * initializePresenter uses the presenter field, so injectComponent must have run before it. Each
 * resume makes the presenter reload the entries and push them in through updateList. Row taps,
 * arrow taps and the add button go to the presenter. A left or right swipe removes the row from
 * the adapter at once and then asks the presenter to delete that entry.
 */
package com.norvino.scena.features.connections;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrivex.common.error.ErrorCore;
import com.norvino.scena.R;
import com.norvino.scena.di.components.ActivityComponent;
import com.norvino.scena.domain.models.DeviceEntry;
import com.norvino.scena.navigation.Navigator;
import com.norvino.scena.ui.activity.base.BaseActivity;

import java.util.List;

import javax.inject.Inject;

public class ConnectionsActivity extends BaseActivity implements ConnectionsPresenter.View {

    @Inject
    Navigator navigator;
    @Inject
    ConnectionsPresenter presenter;

    private RecyclerView.LayoutManager layoutManager;

    private ConnectionAdapter adapter;
    Button addEntryBtn;
    RecyclerView entriesRv;

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, ConnectionsActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_connections;
    }

    @Override
    protected void initializeActionBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initializeViews() {
        entriesRv = (RecyclerView) findViewById(R.id.activity_connections_rv);
        addEntryBtn = (Button) findViewById(R.id.activity_connections_add_btn);
        addEntryBtn.setOnClickListener(v -> presenter.onAddClicked());

        // Tells RecyclerView that item changes do not alter its own size, so it can skip a full
        // relayout when items change.
        entriesRv.setHasFixedSize(true);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(this);
        entriesRv.setLayoutManager(layoutManager);


        // specify an adapter
        adapter = new ConnectionAdapter(null);
        entriesRv.setAdapter(adapter);
        // Set right after the adapter, so the listener is in place before the user can tap a row
        // or an arrow.
        adapter.setOnItemClickListener(new ConnectionAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                presenter.onItemClicked(position);
            }

            @Override
            public void onArrowClick(View view, int position) {
                presenter.onArrowClicked(position);
            }
        });

        // Drag flags of 0 disable moving, and onMove returning false allows no reordering. Only
        // left and right swipes act.
        ItemTouchHelper.SimpleCallback simpleItemTouchCallback = new ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT) {
            @Override
            public boolean onMove(RecyclerView recyclerView,
                                  RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
                // The row leaves the adapter before the presenter is told. The presenter's
                // callback then closes this screen, whether the delete succeeds or fails.
                int position = viewHolder.getAdapterPosition();
                if (adapter != null) {
                    DeviceEntry entry = adapter.remove(position);
                    presenter.removeConnection(entry);
                }
            }
        };

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
        itemTouchHelper.attachToRecyclerView(entriesRv);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the foreground as well as the first start, so the list is
        // reloaded each time.
        presenter.onResume();
    }

    @Override
    protected void initializePresenter() {
        // The view is attached before initialize, so the presenter has a view before any of its
        // work starts.
        presenter.setView(this);
        presenter.initialize();
    }

    @Override
    protected void injectComponent(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void updateList(List<DeviceEntry> deviceEntries) {
        // setEntries copies into the adapter's own list, so a swipe removes from that copy only.
        // The presenter's list keeps its old positions until the next refresh.
        adapter.setEntries(deviceEntries);
    }

    @Override
    public void navigateToDeviceDiscoveryScreen(DeviceEntry deviceEntry) {
        navigator.navigateToDeviceDiscoveryScreen(this, deviceEntry, false);
    }

    @Override
    public void navigateToEditDeviceEntryScreen(DeviceEntry deviceEntry) {
        navigator.navigateToEditDeviceEntryScreen(this, deviceEntry);
    }

    @Override
    public void displayError(ErrorCore errorCore) {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void displayProgressView() {

    }

    @Override
    public void hideProgressView() {

    }

    @Override
    public Context getContext() {
        return this;
    }
}

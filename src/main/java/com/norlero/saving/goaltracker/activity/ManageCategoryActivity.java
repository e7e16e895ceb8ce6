/*
 * Loads every category from the database into one list that the screen's adapter shows, and keeps
 * the database and the list in step. Each add, rename or delete writes to the database first, then
 * changes the list or the entity, then calls notifyDataSetChanged. The adapter reports row actions
 * back through the CategoryListener methods onUpdate and onDelete, which open the edit dialog or
 * the delete confirmation. The options menu's add item opens the same dialog with no category.
 */
package com.norlero.saving.goaltracker.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norlero.saving.goaltracker.R;
import com.norlero.saving.goaltracker.adapter.CategoryAdapter;
import com.norlero.saving.goaltracker.baseClass.BaseActivityBinding;
import com.norlero.saving.goaltracker.databinding.ActivityManageCategoryBinding;
import com.norlero.saving.goaltracker.databinding.DialogCatAddBinding;
import com.norlero.saving.goaltracker.db.AppDataBase;
import com.norlero.saving.goaltracker.db.CatModelEntity;
import com.norlero.saving.goaltracker.listner.CategoryListener;
import com.norlero.saving.goaltracker.listner.DialogClick;
import com.norlero.saving.goaltracker.notification.view.AllDialog;
import com.norlero.saving.goaltracker.utils.AppConstant;
import com.norlero.saving.goaltracker.utils.DbConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the categories and adds, renames and deletes them. A deleted category's goals move to
 * the first category. Leaving returns isEditCat, true once anything changed.
 */
public class ManageCategoryActivity extends BaseActivityBinding implements CategoryListener {
    ActivityManageCategoryBinding binding;
    AppDataBase db;
    /**
     * This list is passed to the adapter in initMethods. New rows are appended to it and deleted
     * rows removed from it before each notifyDataSetChanged.
     */
    List<CatModelEntity> catModelEntityList = new ArrayList<>();
    CategoryAdapter categoryAdapter;
    /**
     * Set by any saved add, rename or delete and never cleared, so the result reports a change
     * even if a later edit undid it.
     */
    boolean isEditCat = false;

    @Override
    protected void setBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_category);
        db = AppDataBase.getAppDatabase(this);
    }

    @Override
    protected void setToolbar() {
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void setOnClicks() {

    }

    @Override
    protected void initMethods() {
        // The list is filled only once, here. Later changes are applied to it directly rather than
        // by querying again.
        catModelEntityList.addAll(db.catDao().getAllCategory());
        binding.categoryview.setLayoutManager(new LinearLayoutManager(this));
        categoryAdapter = new CategoryAdapter(this, catModelEntityList, this);
        binding.categoryview.setAdapter(categoryAdapter);
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.category_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.add) {
            categoryDialog(null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adds a category when catModelEntity is null, else renames it. An empty name is refused.
     */
    void categoryDialog(CatModelEntity catModelEntity) {
        DialogCatAddBinding dialogBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_cat_add, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        if (catModelEntity != null) {
            // Editing changes the title and prefills the field with the current name. A new
            // category keeps the layout's own title and an empty field.
            dialogBinding.title.setText("Edit Category");
            dialogBinding.category.setText(catModelEntity.getCat_name());
        }
        dialogBinding.close.setOnClickListener(v -> dialog.dismiss());
        dialogBinding.submit.setOnClickListener(v -> {
            // The name is trimmed first, so a name of only spaces counts as empty and the dialog
            // stays open.
            String name = dialogBinding.category.getText().toString().trim();
            if (name.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Field not be empty", Toast.LENGTH_SHORT).show();
                return;
            }
            if (catModelEntity == null) {
                // A new row gets a fresh id from AppConstant.getUniqueId and 0 as its third value,
                // and it is appended to the end of the list.
                CatModelEntity newCategory = new CatModelEntity(AppConstant.getUniqueId(), name, 0);
                db.catDao().insert(newCategory);
                catModelEntityList.add(newCategory);
            } else {
                // A rename changes the object passed in and writes it back. The list itself gains
                // or loses nothing.
                catModelEntity.setCat_name(name);
                db.catDao().update(catModelEntity);
            }
            isEditCat = true;
            categoryAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public void onDelete(CatModelEntity catModelEntity) {
        AllDialog.callDialog("Delete Category", "Its goals move to " + catModelEntityList.get(0).getCat_name() + ".", "", "", this, new DialogClick() {
            @Override
            public void onPositiveClick() {
                // Goals are moved to DbConstant.CATEGORY_UNIQUE_ID before the category row is
                // removed, so their category is changed while the old id still exists.
                db.goalDao().updateCategoryAfterDelete(DbConstant.CATEGORY_UNIQUE_ID, catModelEntity.getCat_Id());
                db.catDao().delete(catModelEntity);
                // List.remove(Object) finds the entry through CatModelEntity's equals.
                catModelEntityList.remove(catModelEntity);
                isEditCat = true;
                categoryAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNegetiveClick() {

            }
        });
    }

    @Override
    public void onUpdate(CatModelEntity catModelEntity) {
        categoryDialog(catModelEntity);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow goes through onBackPressed, so both ways out return the isEditCat result.
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every exit, so the caller must read the boolean extra to decide
        // whether to reload.
        setResult(RESULT_OK, new Intent().putExtra(getString(R.string.isEditCat), isEditCat));
        finish();
    }
}

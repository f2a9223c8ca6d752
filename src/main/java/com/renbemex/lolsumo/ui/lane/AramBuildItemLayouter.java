/*
 * Places ARAM build items into a GridLayout through a chain of callbacks that share one row/column
 * cursor. Row 0 holds each section's label; items start in row 1, and each item spans two columns.
 * Timeline sections wrap after maxTimelineWidthElems items onto further rows, with every other row
 * shifted right by half an item. The all-items section stays in row 1 and puts each item's gold
 * cost beneath it in row 2. A one-column separator follows every section, and end() removes the
 * last one; startSection must run before element(), since it picks the per-item layouter.
 */
package com.renbemex.lolsumo.ui.lane;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.widget.Space;
import android.view.Gravity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import com.renbemex.lolsumo.R;
import com.renbemex.lolsumo.domain.model.BuildItem;
import com.renbemex.lolsumo.ui.extensions.ViewExtensionsKt;

import java.util.List;

public final class AramBuildItemLayouter implements BuildItemsStatefulLayouter<AramGuideTimeLineSection> {
    /**
     * Items per timeline row. The constructor rejects values below 1, and a timeline section's
     * width in columns is this value times columnsPerTimelineElement.
     */
    private final int maxTimelineWidthElems;
    private final GridLayout gridLayout;
    private final BuildItemsUiElementsInflater<TextView, ? extends View, TextView, ? extends View, ? extends View> uiElementsInflater;
    private final int typeLabelMarginTop;
    private final int typeLabelMarginBottom;
    private final int itemMarginSide;
    private final int sectionSeparatorMarginSide;
    /**
     * Row 0 of the grid, used only for section labels.
     */
    private final GridLayout.Spec typeLabelRowSpec;
    /**
     * Items start in row 1, and the all-items gold labels go in row 2.
     */
    private final int itemsInitialRow;
    private final GridLayout.Spec coreItemsGoldRowSpec;
    /**
     * Grid cursor shared by every callback and by both element layouters. startSection resets only
     * the row, so each section begins at the column where the previous separator left it.
     */
    private int currentItemRow;
    private int currentColumn;
    /**
     * Each item spans two columns so that alternate timeline rows can be offset by exactly one
     * column, which is half an item.
     */
    private final int columnsPerTimelineElement;
    private AramGuideTimeLineSection currentSection;
    /**
     * Picked in startSection; element() throws NullPointerException if no section has been
     * started.
     */
    private kotlin.jvm.functions.Function1<? super SessionBuildItem, kotlin.Unit> currentSectionElementsLayouter;
    /**
     * Separator added by the latest endSection, kept so that end() can remove it and none trails
     * the last section.
     */
    private View lastSectionSeparatingView;
    private final kotlin.jvm.functions.Function1<SessionBuildItem, kotlin.Unit> timelineSectionElementLayouter;
    private final kotlin.jvm.functions.Function1<SessionBuildItem, kotlin.Unit> finalItemsSectionElementLayouter;

    public AramBuildItemLayouter(final int maxTimelineWidthElems,
                                 GridLayout gridLayout,
                                 BuildItemsUiElementsInflater<TextView, ? extends View, TextView, ? extends View, ? extends View> uiElementsInflater,
                                 Resources resources) {

        super();

        this.maxTimelineWidthElems = maxTimelineWidthElems;
        this.gridLayout = gridLayout;
        this.uiElementsInflater = uiElementsInflater;
        // Rejects zero or negative widths, which would wrap after every item, because the wrap
        // test is column/2 >= width.
        if (!(this.maxTimelineWidthElems >= 1)) {
            String s = "The maximum timeline width should be at least 1 element ; was " + this.maxTimelineWidthElems;
            throw new IllegalStateException(s.toString());
        }

        // All margins are read once, as pixel sizes, from dimension resources.
        this.typeLabelMarginTop = resources.getDimensionPixelSize(R.dimen.item_time_slider_type_label_margin_top);
        this.typeLabelMarginBottom = resources.getDimensionPixelSize(R.dimen.item_time_slider_type_label_margin_bottom);
        this.itemMarginSide = resources.getDimensionPixelSize(R.dimen.aram_build_item_side_margin);
        this.sectionSeparatorMarginSide = resources.getDimensionPixelSize(R.dimen.aram_build_section_separator_side_margin);
        this.typeLabelRowSpec = GridLayout.spec(0);
        this.itemsInitialRow = 1;
        this.coreItemsGoldRowSpec = GridLayout.spec(2);
        this.columnsPerTimelineElement = 2;
        this.currentItemRow = itemsInitialRow;
        // Per-item layouter for timeline sections. It places the item at the cursor, pads the
        // first items row with spacers, then advances the cursor and wraps it.
        this.timelineSectionElementLayouter = new kotlin.jvm.functions.Function1<SessionBuildItem, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(SessionBuildItem element) {
                layoutElement(element);
                return kotlin.Unit.INSTANCE;
            }

            public final void layoutElement(final SessionBuildItem element) {
                // The cursor is copied into finals because the posted runnables below run after
                // later items have already moved it.
                final int row = currentItemRow;
                final int column = currentColumn;
                final GridLayout.Spec rowSpec = GridLayout.spec(row);
                GridLayout.Spec columnSpec = GridLayout.spec(column, columnsPerTimelineElement);

                //item layout
                BuildItemsUiElementsInflater<TextView, ? extends View, TextView, ? extends View, ? extends View> inflater = uiElementsInflater;
                BuildItem item = element.getBuildItem();
                Integer count = element.getOccurrence();
                final View itemView = inflater.inflateBuildItemView(item, count, true);
                itemView.setLayoutParams(
                        ViewExtensionsKt.setMargins(
                                ViewExtensionsKt.setGravity(new GridLayout.LayoutParams(rowSpec, columnSpec), Gravity.CENTER_VERTICAL),
                                Integer.valueOf(itemMarginSide),
                                null,
                                Integer.valueOf(itemMarginSide),
                                null
                        )
                );

                gridLayout.addView(itemView);

                //hack: timeline elements have to take exactly the space allocated by columnsPerTimelineElement columns
                if (row == itemsInitialRow) {
                    // Only items in the first items row get spacers, one per spanned column
                    // (offsets 0 and 1). This fixes each column's width for every row below.
                    int lastOffset = columnsPerTimelineElement - 1;
                    if (lastOffset >= 0) {
                        int i = 0;
                        while (true) {
                            final int offset = i;
                            // Posted so it runs after layout, when itemView.getWidth() gives the
                            // measured width rather than 0.
                            itemView.post(new Runnable() {
                                @Override
                                public final void run() {
                                    // For example, a 120 px wide item yields two 60 px spaces, one
                                    // per column, pinning each column to half the item.
                                    int spaceSize = itemView.getWidth() / columnsPerTimelineElement;
                                    Context context = gridLayout.getContext();
                                    Space space = FixedSizeSpaceInflater.fixedSizeSpace(spaceSize, context);
                                    GridLayout.LayoutParams params = new GridLayout.LayoutParams(rowSpec, GridLayout.spec(column + offset));

                                    // The first spacer takes the item's left margin and the last
                                    // takes its right margin, so the two columns together match
                                    // the item plus its margins.
                                    if (offset == 0) {
                                        ViewExtensionsKt.setMargins(params, Integer.valueOf(itemMarginSide), null, null, null);
                                    }
                                    if (offset == columnsPerTimelineElement - 1) {
                                        ViewExtensionsKt.setMargins(params, null, null, Integer.valueOf(itemMarginSide), null);
                                    }
                                    space.setLayoutParams(params);
                                    gridLayout.addView(space);
                                }
                            });
                            if (i == lastOffset) break;
                            i++;
                        }
                    }
                }

                currentColumn = currentColumn + columnsPerTimelineElement;

                // Wraps once the cursor passes the last slot. With maxTimelineWidthElems 3, items
                // land at columns 0, 2 and 4; column 6 then gives 6/2 = 3, so the next item goes
                // to row 2.
                if (currentColumn / columnsPerTimelineElement >= maxTimelineWidthElems) {

                    currentItemRow++;
                    currentColumn = 0;

                    // every other row is shifted by half an element
                    if ((currentItemRow - itemsInitialRow) % 2 != 0) {
                        // Rows at an odd offset from the first items row start at column 1, so row
                        // 2 uses columns 1, 3 and 5, and row 3 returns to 0. A wrap always
                        // restarts from column 0, not from the section's first column.
                        currentColumn = currentColumn + columnsPerTimelineElement / 2;
                    }
                }
            }
        };

        // Per-item layouter for the all-items section. Every item goes in row 1 with its total
        // cost below it in row 2, and the cursor moves right without wrapping.
        this.finalItemsSectionElementLayouter = new kotlin.jvm.functions.Function1<SessionBuildItem, kotlin.Unit>() {
            @Override
            public kotlin.Unit invoke(SessionBuildItem element) {
                layoutElement(element);
                return kotlin.Unit.INSTANCE;
            }

            public final void layoutElement(SessionBuildItem element) {
                GridLayout.Spec spec = GridLayout.spec(itemsInitialRow);
                GridLayout.Spec columnSpec = GridLayout.spec(currentColumn, columnsPerTimelineElement);
                View view = uiElementsInflater.inflateBuildItemView(element.getBuildItem(), Integer.valueOf(element.getOccurrence()), true);
                view.setLayoutParams(
                        ViewExtensionsKt.setMargins(
                                ViewExtensionsKt.setGravity(new GridLayout.LayoutParams(spec, columnSpec), Gravity.CENTER_VERTICAL),
                                Integer.valueOf(itemMarginSide),
                                null,
                                Integer.valueOf(itemMarginSide),
                                null)
                );

                gridLayout.addView(view);

                TextView goldView = uiElementsInflater.inflateItemLabelView(null, null, true);

                // The cost is shown with two leading spaces and styled with ItemTextUtils style 0.
                goldView.setText("  " + element.getBuildItem().getTotalCost());
                ItemTextUtils.applyStyle(goldView, 0);

                goldView.setLayoutParams(ViewExtensionsKt.setGravity(new GridLayout.LayoutParams(coreItemsGoldRowSpec, columnSpec), Gravity.CENTER_HORIZONTAL));

                gridLayout.addView(goldView);
                currentColumn = currentColumn + columnsPerTimelineElement;
            }
        };
    }

    @Override
    public void layoutSections(List<AramGuideTimeLineSection> sections) {
        // Hands the sections to LayoutTraverser, with this layouter as the callback target.
        BuildItemsStatefulLayouter.LayoutTraverser.layout(this, sections);
    }

    public final int getMaxTimelineWidthElems() {
        return maxTimelineWidthElems;
    }

    public final GridLayout getGridLayout() {
        return gridLayout;
    }

    public final BuildItemsUiElementsInflater<TextView, ? extends View, TextView, ? extends View, ? extends View> getUiElementsInflater() {
        return uiElementsInflater;
    }

    /**
     * Nothing to prepare here: the overall start and the sessions carry no layout state.
     */
    @Override
    public void start() {

    }

    @Override
    public void startSession(Session session) {
    }

    @Override
    public void endSession(Session session) {
    }

    @Override
    public void startSection(final AramGuideTimeLineSection section) {
        currentSection = section;
        kotlin.jvm.functions.Function1<SessionBuildItem, kotlin.Unit> layouter;
        // Timeline sections use the wrapping layouter. Any other section must be ALL_ITEMS;
        // otherwise UnsupportedOperationException is thrown before anything is added to the grid.
        if (section.isTimeline()) {
            layouter = timelineSectionElementLayouter;
        } else {
            if (section.getKind() != Section.SectionKind.ALL_ITEMS) {
                throw new UnsupportedOperationException("Unsupported section configuration: " + section);
            }
            layouter = finalItemsSectionElementLayouter;
        }
        this.currentSectionElementsLayouter = layouter;
        // Each section restarts at the first items row.
        currentItemRow = itemsInitialRow;

        TextView view = uiElementsInflater.inflateItemGroupLabelView(section.getLabel());
        // The label sits in row 0, starting at the current column and centered across the whole
        // section width given by columnSpan.
        GridLayout.LayoutParams params = new GridLayout.LayoutParams(typeLabelRowSpec, GridLayout.spec(currentColumn, columnSpan(section), GridLayout.CENTER));

        ViewExtensionsKt.setMargins(params, null, Integer.valueOf(typeLabelMarginTop), null, Integer.valueOf(typeLabelMarginBottom));
        view.setLayoutParams(params);

        gridLayout.addView(view);
    }

    @Override
    public void element(SessionBuildItem element) {
        currentSectionElementsLayouter.invoke(element);
    }

    @Override
    public void endSection(AramGuideTimeLineSection section) {
        // For a timeline section, the end column is absolute and equals its full width, e.g. 6 for
        // three items per row, so the separator lands at column 6. After the all-items section the
        // cursor is already past the last item, and one more column is skipped.
        currentColumn = section.isTimeline() ? columnSpan(section) : (currentColumn + 1);
        View view = uiElementsInflater.inflateItemGroupSeparatingView();
        GridLayout.LayoutParams params;

        GridLayout.LayoutParams itemSelfParams;
        // The separator goes in row 1, centered in a single column with side margins, and the
        // cursor then moves past it.
        itemSelfParams = params = new GridLayout.LayoutParams(GridLayout.spec(itemsInitialRow, GridLayout.CENTER), GridLayout.spec(currentColumn, GridLayout.CENTER));
        ViewExtensionsKt.setMargins(params, Integer.valueOf(sectionSeparatorMarginSide), null, Integer.valueOf(sectionSeparatorMarginSide), null);

        view.setLayoutParams(itemSelfParams);

        gridLayout.addView(view);
        currentColumn = currentColumn + 1;
        lastSectionSeparatingView = view;
    }

    @Override
    public void end() {
        // Removes the separator added after the final section, so separators remain only between
        // sections.
        gridLayout.removeView(lastSectionSeparatingView);
    }

    private int columnSpan(AramGuideTimeLineSection section) {
        // A timeline section's width is fixed by maxTimelineWidthElems. The all-items width
        // follows its element count, e.g. 4 items span 8 columns.
        return section.isTimeline() ? maxTimelineWidthElems * columnsPerTimelineElement : kotlin.collections.CollectionsKt.toList((Iterable) section.getElements()).size() * columnsPerTimelineElement;
    }
}

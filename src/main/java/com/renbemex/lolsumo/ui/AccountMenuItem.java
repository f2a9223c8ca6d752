/*
 * Rows are built only through header and entry, and the adapter reads the getters to bind a row.
 * Header rows carry just their text, and -1 in iconRes or descriptionRes means that part is
 * absent.
 */
package com.renbemex.lolsumo.ui;

/**
 * One row of the account menu: a section header, or an entry with its text, optional icon and
 * description, and the action it stands for.
 */
public final class AccountMenuItem {
    private final boolean header;
    private final AccountMenuAction menuId;
    private final int textRes;
    private final int textColorRes;
    private final int iconRes;
    private final int iconSize;
    private final int descriptionRes;
    private final String description;
    private final boolean hasIcon;

    private AccountMenuItem(boolean header, AccountMenuAction menuId, int textRes, int textColorRes, int iconRes,
                            int iconSize, int descriptionRes, String description, boolean hasIcon) {
        this.header = header;
        this.menuId = menuId;
        this.textRes = textRes;
        this.textColorRes = textColorRes;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.descriptionRes = descriptionRes;
        this.description = description;
        this.hasIcon = hasIcon;
    }

    public static AccountMenuItem header(int textRes) {
        // Headers have no action (null menuId), no icon or description resource (-1), text colour
        // 0 and no arrow.
        return new AccountMenuItem(true, null, textRes, 0, -1, 0, -1, null, false);
    }

    /**
     * An entry without a leading icon (iconRes -1) and with a description given as text (may be
     * null) or, when descriptionRes is not -1, as a resource. hasIcon shows the trailing arrow.
     */
    public static AccountMenuItem entry(AccountMenuAction menuId, int textRes, int textColorRes, int iconRes,
                                        int iconSize, int descriptionRes, String description, boolean hasIcon) {
        // Nothing is checked: the values are stored as given, so passing the -1 sentinels is up to
        // the caller.
        return new AccountMenuItem(false, menuId, textRes, textColorRes, iconRes, iconSize, descriptionRes, description, hasIcon);
    }

    /**
     * True only for rows made by header; only entry rows carry an action.
     */
    public boolean isHeader() {
        return header;
    }

    public AccountMenuAction getMenuId() {
        return menuId;
    }

    public int getTextRes() {
        return textRes;
    }

    public int getTextColorRes() {
        return textColorRes;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getIconSize() {
        return iconSize;
    }

    public int getDescriptionRes() {
        return descriptionRes;
    }

    public String getDescription() {
        return description;
    }

    public boolean hasIcon() {
        return hasIcon;
    }
}

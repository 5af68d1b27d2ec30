package listener;

/** Told the item (text and index) picked in GeneralDialogView. */
public interface GeneralListDialogActionListener {
    /**
     * index is the position of title in the dialog's list.
     */
    void onItemSelected(String title, int index);
}

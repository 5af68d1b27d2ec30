/*
 * Flattens a receipt breakup from the API into one list of ReceiptItems for display. Four sections
 * of the receipt are read in a fixed order (fare split, round off, payment modes, summary), and
 * each entry in them is copied into a new ReceiptItems with the same five fields. A null or empty
 * section adds nothing, and the result is always a fresh list.
 */
package com.gartanex.consumer.util;

import com.gartanex.consumer.model.rest.history.recieptbreakup.ReceiptBreakUp;
import com.gartanex.consumer.model.rest.history.recieptbreakup.ReceiptItems;

import java.util.ArrayList;
import java.util.List;

public class ApiToLocalModelConveter {
    /**
     * The first argument is not read; only receipt supplies items, and receipt itself must not be
     * null.
     */
    public static List<ReceiptItems> getReceiptItems(List<ReceiptItems> receiptItemslist, ReceiptBreakUp receipt) {

        // Built fresh on each call, so the caller owns the returned list.
        List<ReceiptItems> arrayList = new ArrayList<>();

        // Font size, sub heading, component value, heading and component type are copied; other
        // fields keep their ReceiptItems defaults.
        if(receipt.getFareSplit()!=null&& receipt.getFareSplit().size()>0) {
            for (int i = 0; i < receipt.getFareSplit().size(); i++) {
                ReceiptItems receiptItems = new ReceiptItems();
                receiptItems.setFontSize(receipt.getFareSplit().get(i).getFontSize());
                receiptItems.setSubHeading(receipt.getFareSplit().get(i).getSubHeading());
                receiptItems.setComponentValue(receipt.getFareSplit().get(i).getComponentValue());
                receiptItems.setHeading(receipt.getFareSplit().get(i).getHeading());
                receiptItems.setComponentType(receipt.getFareSplit().get(i).getComponentType());
                arrayList.add(receiptItems);
            }
        }

        // Round off entries follow all fare split entries.
        if(receipt.getRoundOff()!=null && receipt.getRoundOff().size()>0){
            for (int i = 0; i < receipt.getRoundOff().size(); i++) {
                ReceiptItems rr = new ReceiptItems();
                rr.setFontSize(receipt.getRoundOff().get(i).getFontSize());
                rr.setSubHeading(receipt.getRoundOff().get(i).getSubHeading());
                rr.setComponentValue(receipt.getRoundOff().get(i).getComponentValue());
                rr.setHeading(receipt.getRoundOff().get(i).getHeading());
                rr.setComponentType(receipt.getRoundOff().get(i).getComponentType());
                arrayList.add(rr);
            }
        }

        // Payment mode entries come after round off.
        if(receipt.getPaymentModes()!=null&& receipt.getPaymentModes().size()>0){
            for (int i = 0; i < receipt.getPaymentModes().size(); i++) {
                ReceiptItems receiptItems = new ReceiptItems();
                receiptItems.setFontSize(receipt.getPaymentModes().get(i).getFontSize());
                receiptItems.setSubHeading(receipt.getPaymentModes().get(i).getSubHeading());
                receiptItems.setComponentValue(receipt.getPaymentModes().get(i).getComponentValue());
                receiptItems.setHeading(receipt.getPaymentModes().get(i).getHeading());
                receiptItems.setComponentType(receipt.getPaymentModes().get(i).getComponentType());
                arrayList.add(receiptItems);
            }
        }

        // Summary entries always come last, so they end the list.
        if(receipt.getSummary()!=null&& receipt.getSummary().size()>0) {
            for (int i = 0; i < receipt.getSummary().size(); i++) {
                ReceiptItems receiptItems = new ReceiptItems();
                receiptItems.setFontSize(receipt.getSummary().get(i).getFontSize());
                receiptItems.setSubHeading(receipt.getSummary().get(i).getSubHeading());
                receiptItems.setComponentValue(receipt.getSummary().get(i).getComponentValue());
                receiptItems.setHeading(receipt.getSummary().get(i).getHeading());
                receiptItems.setComponentType(receipt.getSummary().get(i).getComponentType());
                arrayList.add(receiptItems);
            }
        }

        // Example: 3 fare split, null round off, 2 payment modes and 1 summary give 6 items in
        // that order.
        return arrayList;
    }
}

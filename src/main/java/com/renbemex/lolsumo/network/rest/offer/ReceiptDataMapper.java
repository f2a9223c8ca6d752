package com.renbemex.lolsumo.network.rest.offer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import com.renbemex.lolsumo.domain.model.Receipt;
import com.renbemex.lolsumo.domain.model.payment.ReceiptStatus;
import com.renbemex.lolsumo.network.rest.DataMapper;

import java.util.List;

@Metadata(d1 = "\0\u0014\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\u00002\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u0001B\u0005\u00a2\u0006\u0002\u0010\u0004J\u0010\u0010\u0005\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0002H\u0002J\u0010\u0010\u0007\u001a\u00020\u00032\u0006\u0010\u0006\u001a\u00020\u0002H\u0016\u00a8\u0006\b", d2 = {"Lcom/renbemex/lolsumo/network/rest/offer/ReceiptDataMapper;", "Lcom/renbemex/lolsumo/network/rest/DataMapper;", "Lcom/renbemex/lolsumo/network/rest/offer/ReceiptResponse;", "Lcom/renbemex/lolsumo/domain/model/Receipt;", "()V", "defaultReceiptResult", "input", "transform", "app_liveRelease"})
public final class ReceiptDataMapper
  implements DataMapper<ReceiptResponse, Receipt>
{
  @Override
  public Receipt transform(ReceiptResponse input)
  {
    Intrinsics.checkParameterIsNotNull(input, "input");
    ReceiptErrorResponse offerError = input.getOfferError();
    Receipt receipt = null;
    if (offerError != null)
    {
      List<String> receiptErrors = offerError.getReceipt();
      if (receiptErrors != null)
      {
        String status = kotlin.collections.CollectionsKt.first(receiptErrors);
        if (Intrinsics.areEqual(status, "invalid")) {
          receipt = new Receipt(ReceiptStatus.INVALID, status);
        } else {
          receipt = defaultReceiptResult(input);
        }
      }
    }
    if (receipt != null) {
      return receipt;
    }
    return defaultReceiptResult(input);
  }
  
  private final Receipt defaultReceiptResult(ReceiptResponse input)
  {
    if (input.getUser() != null) {
      return new Receipt(ReceiptStatus.VALID, "Sucess");
    }
    return new Receipt(ReceiptStatus.UNKNOWN, "Werid error on parsing receipt response from backend");
  }
}

/*
 * Mirrors the JSON of a payment result: an alipay_trade_app_pay_response object whose out_trade_no
 * holds the trade number; with no setters, only reflection such as a JSON parser fills the fields.
 */
package com.obtenex.alipay;

/**
 * The "result" string of a successful Alipay payment.
 */
public class AliPayResultModel {

    private AlipayTradeAppPayResponseBean alipay_trade_app_pay_response;

    public AlipayTradeAppPayResponseBean getAlipay_trade_app_pay_response() {
        return alipay_trade_app_pay_response;
    }

    public static class AlipayTradeAppPayResponseBean {

        private String out_trade_no;

        public String getOut_trade_no() {
            return out_trade_no;
        }
    }
}

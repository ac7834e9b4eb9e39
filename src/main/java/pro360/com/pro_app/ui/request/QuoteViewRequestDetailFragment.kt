package pro360.com.pro_app.ui.request

/**
 * The detail tab of a request already quoted on (QuoteViewRequestDetailActivity): the same page as
 * the request detail, on the host's view model.
 */
class QuoteViewRequestDetailFragment : RequestDetailFragment()

package api.response

import flags.FlagHolder

class FilterNode(val filterIndex: Int) : FlagHolder()

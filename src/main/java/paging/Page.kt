package paging

/** A paged listing and the number of its pages, read through `sorting.PagesReference`. */
class Page(val pages: Int)
